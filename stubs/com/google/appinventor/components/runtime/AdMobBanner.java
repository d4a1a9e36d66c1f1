// Plain stand-in for the AdMob banner; the ad service is not rebuilt: each ad asked for loads at once.
package com.google.appinventor.components.runtime;

public class AdMobBanner implements Component {
  private boolean visible = true;

  public AdMobBanner(Form form) {
  }

  public void LoadAd() {
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }

  public boolean Visible() {
    return visible;
  }

  public void Visible(boolean visible) {
    this.visible = visible;
  }
}
