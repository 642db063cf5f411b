/*
 * Builds the View shown for a given NLevelItem.
 */
package com.zenvoria.android.util;

import android.view.View;

public interface NLevelView {

    View getView(NLevelItem item);
}
