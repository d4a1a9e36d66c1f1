/*
 * Robolectric tests that build the NEXT activity and drive it both through ordinary calls and
 * through selector numbers on its frame. They cover the state after setup, closing on back press,
 * the form environment, entries a caller queues before $define, dispatch guarded by component
 * identity, the log and toasts, and how the frame answers wrong argument types and an unknown
 * selector. Each selector number used here must match the frame's numbering.
 */
package com.zalbevia.gold_dilvar_live_news;

import static org.junit.Assert.*;

import com.google.appinventor.components.runtime.AdMobBanner;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NEXTTest {
  /**
   * The ModuleMethod stub runs the frame's match before its apply and throws
   * IllegalArgumentException on a nonzero code.
   */
  static Object call(NEXT form, int selector, Object... args) throws Throwable {
    return new ModuleMethod(form.frame, selector).applyN(args);
  }

  static NEXT open() {
    // setup runs onCreate, and with it $define and the Initialize event, before get returns.
    return Robolectric.buildActivity(NEXT.class).setup().get();
  }

  @Test
  public void opens() {
    NEXT form = open();
    assertEquals("NEXT", form.getTitle().toString());
    assertSame(form.AdMob_Banner1, form.lookupInFormEnvironment(Symbol.valueOf("AdMob_Banner1")));
    assertSame(form.AdMob_Banner2, form.lookupInFormEnvironment(Symbol.valueOf("AdMob_Banner2")));
    // Both banners are expected visible because Initialize loads both ads, the stub banner fires
    // AdLoaded at once, and the AdLoaded handlers show them.
    assertTrue(form.AdMob_Banner1.Visible());
    assertTrue(form.AdMob_Banner2.Visible());
  }

  @Test
  public void backPressClosesTheScreen() {
    NEXT form = open();
    form.onBackPressed();
    assertTrue(form.isFinishing());
  }

  @Test
  public void formEnvironment() throws Throwable {
    NEXT form = open();
    Symbol name = Symbol.valueOf("x");
    assertEquals(Boolean.FALSE, call(form, 3, name));
    assertEquals("default", call(form, 3, name, "default"));
    call(form, 2, name, 7);
    assertEquals(Boolean.TRUE, call(form, 5, name));
    assertEquals(7, call(form, 3, name, "default"));
  }

  @Test
  public void globalsComponentsAndThunksAddedByACaller() throws Throwable {
    final ArrayList<Integer> ran = new ArrayList<>();
    // match0 returning 0 leaves ctx.pc at 0, so applyN calls apply0, which records the selector
    // and returns it.
    ModuleBody caller = new ModuleBody() {
      public int match0(ModuleMethod method, CallContext ctx) {
        return 0;
      }

      public Object apply0(ModuleMethod method) {
        ran.add(method.selector);
        return method.selector;
      }
    };
    ActivityController<NEXT> controller = Robolectric.buildActivity(NEXT.class);
    // get skips onCreate, so the three entries below are queued before $define runs.
    NEXT form = controller.get();
    call(form, 9, Symbol.valueOf("g"), new ModuleMethod(caller, 1));
    call(form, 8, "NEXT", AdMobBanner.class, Symbol.valueOf("Extra"), new ModuleMethod(caller, 2));
    call(form, 10, new ModuleMethod(caller, 3));
    controller.setup();
    assertEquals(1, form.globalVarEnvironment.get(Symbol.valueOf("g")));
    assertTrue(form.lookupInFormEnvironment(Symbol.valueOf("Extra")) instanceof AdMobBanner);
    // The order 1, 2, 3 follows $define: globals, then component init thunks, then after-creation
    // thunks; g holds 1, the value apply0 returned.
    assertEquals(List.of(1, 2, 3), ran);
    call(form, 6, Symbol.valueOf("h"), "direct");
    assertEquals("direct", form.globalVarEnvironment.get(Symbol.valueOf("h")));
  }

  @Test
  public void eventsRunTheHandlerOfABoundComponent() throws Throwable {
    NEXT form = open();
    form.AdMob_Banner1.Visible(false);
    // apply4 is called on the frame directly, skipping the match step that applyN runs.
    ModuleMethod dispatch = new ModuleMethod(form.frame, 13);
    Object[] none = new Object[0];
    assertEquals(Boolean.TRUE, form.frame.apply4(dispatch, form.AdMob_Banner1, "AdMob_Banner1", "AdLoaded", none));
    assertTrue(form.AdMob_Banner1.Visible());
    assertEquals(Boolean.FALSE, form.frame.apply4(dispatch, form.AdMob_Banner1, "AdMob_Banner2", "AdLoaded", none));
  }

  @Test
  public void errorsAndLog() throws Throwable {
    NEXT form = open();
    call(form, 1, "feed read");
    // Index 0 assumes setup logged nothing under the tag NEXT.
    assertEquals("feed read", ShadowLog.getLogsForTag("NEXT").get(0).msg);
    form.frame.apply1(new ModuleMethod(form.frame, 12), new RuntimeException("lost the feed"));
    assertEquals("lost the feed", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void argumentChecks() throws Throwable {
    NEXT form = open();
    CallContext ctx = new CallContext();
    assertEquals(-786431, form.frame.match1(new ModuleMethod(form.frame, 3), "x", ctx));
    WrongType wrongType = assertThrows(WrongType.class, () -> form.frame.apply2(new ModuleMethod(form.frame, 2), "x", 1));
    assertTrue(wrongType.getMessage().contains("add-to-form-environment"));
    assertEquals(-786430, form.frame.match4(new ModuleMethod(form.frame, 13), form, "x", "y", "z", ctx));
    assertNotEquals(0, form.frame.match0(new ModuleMethod(form.frame, 99), ctx));
    assertThrows(UnsupportedOperationException.class, () -> form.frame.apply0(new ModuleMethod(form.frame, 99)));
  }
}
