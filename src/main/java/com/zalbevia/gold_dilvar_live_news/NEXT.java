/*
 * An App Inventor screen whose behaviour lives in procedures of its frame, which are called as
 * ModuleMethods by selector number. When $define runs, it binds handlers and queues components and
 * thunks. It then builds each queued component by reflection, registers the queued events with
 * EventDispatcher, evaluates global initialisers, and runs component init thunks and then
 * after-creation thunks, in that order. Events come back through dispatchEvent, which runs the
 * handler bound under Component$Event. A throw at either stage is logged under the tag NEXT and
 * shown as a long toast.
 */
package com.zalbevia.gold_dilvar_live_news;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.AdMobBanner;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;

/* The NEXT screen: its environments, what $define works through, its handlers and design thunks. */
public class NEXT extends Form {
  /**
   * Set by each $define run; the static lambdas reach the screen and its banners only through it,
   * so they act on the most recently defined NEXT.
   */
  public static NEXT NEXT;
  final NEXT$frame frame;
  /**
   * Symbol-keyed bindings: the screen under NEXT, each component under its own name, and each
   * handler under Component$Event, the key lookupHandler builds.
   */
  final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
  final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
  final ArrayList<String[]> events = new ArrayList<>();
  /**
   * Entries are {container, component Class, name, init thunk}; $define needs index 1 to be a
   * Class with a public (Form) constructor and index 3 to be a ModuleMethod, or else the throw
   * ends $define early.
   */
  final ArrayList<Object[]> components = new ArrayList<>();
  final ArrayList<Object[]> globalVars = new ArrayList<>();
  final ArrayList<Object> formDoAfterCreation = new ArrayList<>();
  public AdMobBanner AdMob_Banner1;
  public AdMobBanner AdMob_Banner2;

  public NEXT() {
    this.frame = new NEXT$frame();
    this.frame.$main = this;
  }

  public void androidLogForm(Object paramObject) {
    Log.i("NEXT", String.valueOf(paramObject));
  }

  public void addToFormEnvironment(Symbol paramSymbol, Object paramObject) {
    this.formEnvironment.put(paramSymbol, paramObject);
  }

  public Object lookupInFormEnvironment(Symbol paramSymbol) {
    return lookupInFormEnvironment(paramSymbol, Boolean.FALSE);
  }

  /**
   * containsKey is used rather than a null test, so a name bound to null gives null instead of the
   * default; an unbound name gives the default.
   */
  public Object lookupInFormEnvironment(Symbol paramSymbol, Object paramObject) {
    return this.formEnvironment.containsKey(paramSymbol) ? this.formEnvironment.get(paramSymbol) : paramObject;
  }

  public boolean isBoundInFormEnvironment(Symbol paramSymbol) {
    return this.formEnvironment.containsKey(paramSymbol);
  }

  public void addToGlobalVarEnvironment(Symbol paramSymbol, Object paramObject) {
    this.globalVarEnvironment.put(paramSymbol, paramObject);
  }

  public void addToEvents(Object paramComponentName, Object paramEventName) {
    this.events.add(new String[] { paramComponentName.toString(), paramEventName.toString() });
  }

  public void addToComponents(Object paramContainerName, Object paramType, Object paramComponentName, Object paramInit) {
    this.components.add(new Object[] { paramContainerName, paramType, paramComponentName.toString(), paramInit });
  }

  public void addToGlobalVars(Object paramName, Object paramInit) {
    this.globalVars.add(new Object[] { paramName.toString(), paramInit });
  }

  public void addToFormDoAfterCreation(Object paramObject) {
    this.formDoAfterCreation.add(paramObject);
  }

  public void sendError(Object paramObject) {
    Toast.makeText(this, String.valueOf(paramObject), Toast.LENGTH_LONG).show();
  }

  public void processException(Object paramObject) {
    // A Throwable shows only its message; a null message shows as the text null, through
    // String.valueOf.
    sendError(paramObject instanceof Throwable ? ((Throwable) paramObject).getMessage() : paramObject);
  }

  public boolean dispatchEvent(Component paramComponent, String paramComponentName, String paramEventName, Object[] paramArgs) {
    // The component must be the very object bound under its name, so banner 1 sent as
    // AdMob_Banner2 finds banner 2 and returns false without running a handler.
    if (lookupInFormEnvironment(Symbol.valueOf(paramComponentName)) != paramComponent)
      return false;
    try
    {
      ((ModuleMethod) lookupHandler(paramComponentName, paramEventName)).applyN(paramArgs);
      return true;
    }
    catch (Throwable localThrowable)
    {
      androidLogForm(localThrowable.getMessage());
      processException(localThrowable);
      return false;
    }
  }

  public Object lookupHandler(Object paramComponentName, Object paramEventName) {
    return lookupInFormEnvironment(Symbol.valueOf(paramComponentName + "$" + paramEventName));
  }

  public void $define() {
    NEXT = this;
    addToFormEnvironment(Symbol.valueOf("NEXT"), this);
    addToFormEnvironment(Symbol.valueOf("NEXT$Initialize"), new ModuleMethod(this.frame, 18));
    addToEvents("NEXT", "Initialize");
    addToFormEnvironment(Symbol.valueOf("NEXT$BackPressed"), new ModuleMethod(this.frame, 19));
    addToEvents("NEXT", "BackPressed");
    addToFormEnvironment(Symbol.valueOf("AdMob_Banner1$AdLoaded"), new ModuleMethod(this.frame, 24));
    addToEvents("AdMob_Banner1", "AdLoaded");
    addToFormEnvironment(Symbol.valueOf("AdMob_Banner2$AdLoaded"), new ModuleMethod(this.frame, 31));
    addToEvents("AdMob_Banner2", "AdLoaded");
    addToComponents("NEXT", AdMobBanner.class, "AdMob_Banner1", new ModuleMethod(this.frame, 23));
    addToComponents("NEXT", AdMobBanner.class, "AdMob_Banner2", new ModuleMethod(this.frame, 30));
    for (int i : new int[] { 15, 17, 20, 21, 22, 25, 26, 27, 28, 29, 32, 33, 34, 35 })
      addToFormDoAfterCreation(new ModuleMethod(this.frame, i));
    // A throw anywhere below skips every later step, so any events, globals or thunks past that
    // point never run.
    try
    {
      // Components are built and bound before any event is registered or any thunk runs, so those
      // steps find them.
      for (Object[] localComponentEntry : this.components) {
        Object localComponent = ((Class<?>) localComponentEntry[1]).getConstructor(Form.class).newInstance(this);
        try
        {
          // getField sees public fields only; here it fills AdMob_Banner1 and AdMob_Banner2, the
          // fields the handlers use.
          getClass().getField((String) localComponentEntry[2]).set(this, localComponent);
        }
        catch (NoSuchFieldException localNoSuchFieldException)
        {
          // A component that a caller added may have no field; its binding is enough.
        }
        addToFormEnvironment(Symbol.valueOf((String) localComponentEntry[2]), localComponent);
      }
      for (String[] localEvent : this.events)
        EventDispatcher.registerEventForDelegation(this, localEvent[0], localEvent[1]);
      // Each initialiser runs with no arguments before any component init thunk, and its result
      // becomes the binding.
      for (Object[] localGlobalVar : this.globalVars)
        addToGlobalVarEnvironment(Symbol.valueOf((String) localGlobalVar[0]), ((ModuleMethod) localGlobalVar[1]).applyN(new Object[0]));
      for (Object[] localComponentEntry : this.components)
        ((ModuleMethod) localComponentEntry[3]).applyN(new Object[0]);
      for (Object localThunk : this.formDoAfterCreation)
        ((ModuleMethod) localThunk).applyN(new Object[0]);
    }
    catch (Throwable localThrowable)
    {
      androidLogForm(localThrowable.getMessage());
      processException(localThrowable);
    }
  }

  /**
   * Both ads are requested here; each banner is shown by its own AdLoaded handler once its ad
   * loads.
   */
  public Object NEXT$Initialize() {
    this.AdMob_Banner1.LoadAd();
    this.AdMob_Banner2.LoadAd();
    return Values.empty;
  }

  public Object NEXT$BackPressed() {
    // Finishing closes the screen, and because dispatchEvent then returns true, the Form's own
    // back handling is skipped.
    finish();
    return Values.empty;
  }

  public Object AdMob_Banner1$AdLoaded() {
    this.AdMob_Banner1.Visible(true);
    return Values.empty;
  }

  public Object AdMob_Banner2$AdLoaded() {
    this.AdMob_Banner2.Visible(true);
    return Values.empty;
  }

  static Object lambda3() {
    NEXT.setTitle("NEXT");
    return Values.empty;
  }

  /* Each banner stays hidden until its ad has loaded. */
  static Object lambda7() {
    NEXT.AdMob_Banner1.Visible(false);
    return Values.empty;
  }

  static Object lambda13() {
    NEXT.AdMob_Banner2.Visible(false);
    return Values.empty;
  }

  /* Design blocks whose components and properties this source does not hold. */
  static Object lambda2() { return Values.empty; }
  static Object lambda4() { return Values.empty; }
  static Object lambda5() { return Values.empty; }
  static Object lambda6() { return Values.empty; }
  static Object lambda8() { return Values.empty; }
  static Object lambda9() { return Values.empty; }
  static Object lambda10() { return Values.empty; }
  static Object lambda11() { return Values.empty; }
  static Object lambda12() { return Values.empty; }
  static Object lambda14() { return Values.empty; }
  static Object lambda15() { return Values.empty; }
  static Object lambda16() { return Values.empty; }
  static Object lambda17() { return Values.empty; }
}
