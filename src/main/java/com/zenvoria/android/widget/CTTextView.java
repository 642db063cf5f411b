/*
 * Text view built on AutoFontResizeTextView whose constructors all funnel into an overridable
 * init(Context) hook, which does nothing by default.
 */
package com.zenvoria.android.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CTTextView extends AutoFontResizeTextView {

  /* Init */
  public CTTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  public CTTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public CTTextView(Context context) {
    super(context);
    init(context);
  }

  /**
   * Ignores attrs and forwards to init(Context), so a subclass that overrides only the
   * one-argument hook is reached from every constructor.
   */
  public void init(Context context, AttributeSet attrs) {
    init(context);
  }

  // hook for subclasses; does nothing by default
  public void init(Context context){
  }
}
