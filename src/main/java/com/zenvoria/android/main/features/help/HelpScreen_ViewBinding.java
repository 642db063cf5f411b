/*
 * Connects the views of a HelpScreen to its fields and click handlers. The constructor looks up
 * each required view by id in the source view and stores nine of them into fields on the target.
 * It also installs debounced click listeners on four views, the clear-cache button and the phone,
 * internet and email layouts, which call clearCache, call, checkNetwork and composeEmail. unbind
 * may run only once: it clears the target's fields and those four listeners, so the views stop
 * holding on to the screen.
 */
package com.zenvoria.android.main.features.help;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;

public final class HelpScreen_ViewBinding implements Unbinder {
  private HelpScreen target;

  /**
   * These View fields keep the views that received listeners, so unbind can detach exactly those;
   * helpCloseButton is only stored on the target and gets no listener here.
   */
  private View viewClearCache;

  private View viewPhoneLayout;

  private View viewInternetLayout;

  private View viewEmailLayout;

  public HelpScreen_ViewBinding(HelpScreen target) {
    // Uses the screen itself as the root to search, since a HelpScreen is accepted where a View is
    // expected.
    this(target, target);
  }

  public HelpScreen_ViewBinding(final HelpScreen target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted description names the field and
    // method that needed it; the same view is then cast to Button and also receives the listener.
    view = Utils.findRequiredView(source, R.id.button_clear_cache, "field 'clearCacheButton' and method 'clearCache'");
    target.clearCacheButton = Utils.castView(view, R.id.button_clear_cache, "field 'clearCacheButton'", Button.class);
    viewClearCache = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap fires clearCache once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clearCache();
      }
    });
    target.textInstructions = Utils.findRequiredViewAsType(source, R.id.help_instructions, "field 'textInstructions'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);
    target.callUsText = Utils.findRequiredViewAsType(source, R.id.call_us_text, "field 'callUsText'", TextView.class);
    target.emailUsText = Utils.findRequiredViewAsType(source, R.id.email_us_text, "field 'emailUsText'", TextView.class);
    target.helpCloseButton = Utils.findRequiredViewAsType(source, R.id.helpCloseButton, "field 'helpCloseButton'", Button.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.textDontTry = Utils.findRequiredViewAsType(source, R.id.text_dont_try, "field 'textDontTry'", TextView.class);
    target.testInternetConnection = Utils.findRequiredViewAsType(source, R.id.internet_text, "field 'testInternetConnection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_layout, "method 'call'");
    viewPhoneLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.call();
      }
    });
    view = Utils.findRequiredView(source, R.id.internet_layout, "method 'checkNetwork'");
    viewInternetLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.checkNetwork();
      }
    });
    view = Utils.findRequiredView(source, R.id.email_layout, "method 'composeEmail'");
    viewEmailLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.composeEmail();
      }
    });
  }

  @Override
  public void unbind() {
    HelpScreen target = this.target;
    // Because target is cleared first, a second call throws here instead of running on into the
    // already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearCacheButton = null;
    target.textInstructions = null;
    target.textDate = null;
    target.callUsText = null;
    target.emailUsText = null;
    target.helpCloseButton = null;
    target.title = null;
    target.textDontTry = null;
    target.testInternetConnection = null;

    // Removing the listeners matters because each anonymous listener captures the target screen.
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewPhoneLayout.setOnClickListener(null);
    viewPhoneLayout = null;
    viewInternetLayout.setOnClickListener(null);
    viewInternetLayout = null;
    viewEmailLayout.setOnClickListener(null);
    viewEmailLayout = null;
  }
}
