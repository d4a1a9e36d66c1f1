/*
 * Routes calls on Kawa ModuleMethod objects, told apart by their integer selector, either to
 * methods of the NEXT instance held in $main or to static lambda methods of NEXT. Each matchN
 * method checks that a selector takes N arguments of suitable types, records the arguments,
 * procedure and count in the CallContext, and returns 0 to accept the call. The applyN methods
 * then run the call, casting arguments and turning a ClassCastException into a WrongType that
 * names the procedure and the argument position. Selectors a method does not handle fall through
 * to the ModuleBody default.
 */
package com.zalbevia.gold_dilvar_live_news;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/* Dispatches module method calls to the NEXT form by selector. */
public class NEXT$frame extends ModuleBody {
  /**
   * Receiver for every instance-bound selector in all the applyN methods; it must be set before
   * any of them is applied, or those calls fail with a NullPointerException.
   */
  NEXT $main;

  /**
   * Selectors 2, 3 and 6 require a Symbol as the first argument, while 7, 9 and 14 pass both
   * arguments through uncast. Calls with no useful result return Values.empty rather than null.
   * Selector 3 also appears in apply1, where the lookup is made with the symbol alone.
   */
  public Object apply2(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2) throws Throwable
  {
    int i = paramModuleMethod.selector;
    if (i == 2) {
      Symbol localSymbol;
      try
      {
        localSymbol = (Symbol) paramObject1;
      }
      catch (ClassCastException localClassCastException)
      {
        // The index 1 passed to WrongType marks the first argument as the one of the wrong type,
        // so the error reports which argument was rejected.
        throw new WrongType(localClassCastException, "add-to-form-environment", 1, paramObject1);
      }
      this.$main.addToFormEnvironment(localSymbol, paramObject2);
      return Values.empty;
    }
    if (i == 3) {
      Symbol localSymbol;
      try
      {
        localSymbol = (Symbol) paramObject1;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "lookup-in-form-environment", 1, paramObject1);
      }
      return this.$main.lookupInFormEnvironment(localSymbol, paramObject2);
    }
    // The test is inverted: this branch covers 7, 9 and 14, and the else branch covers 6. Any
    // other selector, for example 4, reaches neither and goes to super.apply2.
    if (i != 6)
    {
      if (i == 7)
      {
        this.$main.addToEvents(paramObject1, paramObject2);
        return Values.empty;
      }
      if (i == 9)
      {
        this.$main.addToGlobalVars(paramObject1, paramObject2);
        return Values.empty;
      }
      if (i == 14)
      {
        return this.$main.lookupHandler(paramObject1, paramObject2); }
    }
    else {
      Symbol localSymbol;
      try
      {
        localSymbol = (Symbol) paramObject1;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "add-to-global-var-environment", 1, paramObject1);
      }
      this.$main.addToGlobalVarEnvironment(localSymbol, paramObject2);
      return Values.empty;
    }
    return super.apply2(paramModuleMethod, paramObject1, paramObject2);
  }

  /**
   * One-argument dispatch. Selectors 3 and 5 cast to Symbol, while 1, 10, 11 and 12 forward the
   * argument unchanged.
   */
  public Object apply1(ModuleMethod paramModuleMethod, Object paramObject)
    throws Throwable
  {
    int i = paramModuleMethod.selector;
    if (i == 1) {
      this.$main.androidLogForm(paramObject);
      return Values.empty;
    }
    if (i == 3) {
      Symbol localSymbol;
      try
      {
        localSymbol = (Symbol) paramObject;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "lookup-in-form-environment", 1, paramObject);
      }
      return this.$main.lookupInFormEnvironment(localSymbol);
    }
    if (i == 5) {
      Symbol localSymbol;
      try
      {
        localSymbol = (Symbol) paramObject;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "is-bound-in-form-environment", 1, paramObject);
      }
      // The primitive result is boxed into the shared Boolean constants because apply methods must
      // return an Object.
      if (this.$main.isBoundInFormEnvironment(localSymbol)) return Boolean.TRUE;
      return Boolean.FALSE;
    }
    // Same inverted layout as in apply2: the else branch serves selector 10, and this branch
    // serves 11 and 12.
    if (i != 10)
    {
      if (i == 11)
      {
        this.$main.sendError(paramObject);
        return Values.empty;
      }
      if (i == 12)
      {
        this.$main.processException(paramObject);
        return Values.empty; }
    } else {
      this.$main.addToFormDoAfterCreation(paramObject);
      return Values.empty;
    }
    return super.apply1(paramModuleMethod, paramObject);
  }

  /**
   * Selectors 1, 10 and 11 accept any argument. Selectors 3 and 5 require a Symbol, and 12
   * requires a NEXT instance. A rejected argument returns a negative code, and nothing is stored
   * in the CallContext.
   */
  public int match1(ModuleMethod paramModuleMethod, Object paramObject, CallContext paramCallContext)
  {
    int i = paramModuleMethod.selector;
    if (i == 1 || i == 10 || i == 11) {
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = paramModuleMethod;
      // pc records how many value slots were filled. Here it is one, matching value1.
      paramCallContext.pc = 1;
      return 0;
    }
    if (i == 3 || i == 5) {
      if (!(paramObject instanceof Symbol))
        return -786431;
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 1;
      return 0;
    }
    if (i == 12) {
      if (!(paramObject instanceof NEXT))
        return -786431;
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 1;
      return 0;
    }
    return super.match1(paramModuleMethod, paramObject, paramCallContext);
  }

  /**
   * Selector 8 forwards four arguments unchecked. Selector 13 casts each of its four arguments in
   * turn, and the first failed cast reports its own position, 1 to 4.
   */
  public Object apply4(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4) throws Throwable
  {
    int i = paramModuleMethod.selector;
    if (i == 8) {
      this.$main.addToComponents(paramObject1, paramObject2, paramObject3, paramObject4);
      return Values.empty;
    }
    if (i == 13) {
      Component localComponent;
      String localComponentName;
      String localEventName;
      Object[] localArgs;
      try
      {
        localComponent = (Component) paramObject1;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "dispatchEvent", 1, paramObject1);
      }
      try
      {
        localComponentName = (String) paramObject2;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "dispatchEvent", 2, paramObject2);
      }
      try
      {
        localEventName = (String) paramObject3;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "dispatchEvent", 3, paramObject3);
      }
      try
      {
        // The fourth argument must already be an Object array; a list or other sequence fails this
        // cast.
        localArgs = (Object[]) paramObject4;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "dispatchEvent", 4, paramObject4);
      }

      if (this.$main.dispatchEvent(localComponent, localComponentName, localEventName, localArgs))
        return Boolean.TRUE;
      return Boolean.FALSE;
    }

    return super.apply4(paramModuleMethod, paramObject1, paramObject2, paramObject3, paramObject4);
  }

  /**
   * Splits two-argument selectors the same way apply2 does: 2, 3 and 6 need a Symbol first, while
   * 7, 9 and 14 take anything.
   */
  public int match2(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2, CallContext paramCallContext)
  {
    switch (paramModuleMethod.selector)
    {
      case 2:
      case 3:
      case 6:
        if (!(paramObject1 instanceof Symbol))
          return -786431;
        paramCallContext.value1 = paramObject1;
        paramCallContext.value2 = paramObject2;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 2;
        return 0;
      case 7:
      case 9:
      case 14:
        paramCallContext.value1 = paramObject1;
        paramCallContext.value2 = paramObject2;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 2;
        return 0;
      default:
        return super.match2(paramModuleMethod, paramObject1, paramObject2, paramCallContext);
    }
  }

  /**
   * For selector 13 the arguments are checked in order, and the first one that fails returns a
   * distinct code for its position. Values already stored in the CallContext stay there when a
   * later argument fails.
   */
  public int match4(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4, CallContext paramCallContext)
  {
    int i = paramModuleMethod.selector;
    if (i == 8) {
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.value3 = paramObject3;
      paramCallContext.value4 = paramObject4;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 4;
      return 0;
    }
    if (i == 13) {
      if (!(paramObject1 instanceof NEXT))
        return -786431;
      paramCallContext.value1 = paramObject1;
      if (!(paramObject2 instanceof Component))
        return -786430;
      paramCallContext.value2 = paramObject2;
      if (!(paramObject3 instanceof String))
        return -786429;
      paramCallContext.value3 = paramObject3;
      if (!(paramObject4 instanceof String))
        return -786428;
      paramCallContext.value4 = paramObject4;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 4;
      return 0;
    }
    return super.match4(paramModuleMethod, paramObject1, paramObject2, paramObject3, paramObject4, paramCallContext);
  }

  /**
   * Accepts exactly the 21 selectors from 15 to 35 with no arguments. pc is set to 0 because no
   * value slots are used.
   */
  public int match0(ModuleMethod paramModuleMethod, CallContext paramCallContext) {
    switch (paramModuleMethod.selector) {
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 31:
      case 32:
      case 33:
      case 34:
      case 35:
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0;
        return 0;
      default:
        return super.match0(paramModuleMethod, paramCallContext);
    }
  }

  /**
   * Five selectors run instance methods on $main: 16 runs $define, 18 and 19 run the initialize
   * and back-pressed handlers, and 24 and 31 run the two banner AdLoaded handlers. The other
   * sixteen selectors call static lambdas, which do not touch $main. The selector numbers follow
   * the lambda order: 15 calls lambda2, 20 calls lambda4, and 35 calls lambda17.
   */
  public Object apply0(ModuleMethod paramModuleMethod) throws Throwable {
    switch (paramModuleMethod.selector) {
      case 15:
        return NEXT.lambda2();
      case 16:
        this.$main.$define();
        return Values.empty;
      case 17:
        return NEXT.lambda3();
      case 18:
        return this.$main.NEXT$Initialize();
      case 19:
        return this.$main.NEXT$BackPressed();
      case 20:
        return NEXT.lambda4();
      case 21:
        return NEXT.lambda5();
      case 22:
        return NEXT.lambda6();
      case 23:
        return NEXT.lambda7();
      case 24:
        return this.$main.AdMob_Banner1$AdLoaded();
      case 25:
        return NEXT.lambda8();
      case 26:
        return NEXT.lambda9();
      case 27:
        return NEXT.lambda10();
      case 28:
        return NEXT.lambda11();
      case 29:
        return NEXT.lambda12();
      case 30:
        return NEXT.lambda13();
      case 31:
        return this.$main.AdMob_Banner2$AdLoaded();
      case 32:
        return NEXT.lambda14();
      case 33:
        return NEXT.lambda15();
      case 34:
        return NEXT.lambda16();
      case 35:
        return NEXT.lambda17();
    }

    // Reached only for selectors outside 15 to 35, which match0 would already have passed to its
    // own super call.
    return super.apply0(paramModuleMethod);
  }
}
