/*
 * Mutable float x/y coordinate pair, with package-private fields rewritten in place.
 */
package com.zenvoria.android.widget.pagecurl;

public class CurlPoint {
    float x;
    float y;

    public CurlPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
