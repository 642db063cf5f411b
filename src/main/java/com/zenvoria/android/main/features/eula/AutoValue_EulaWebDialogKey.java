/*
 * Holds an EulaWebDialogKey's link and body as final fields set once in the constructor, without
 * null checks. The accessors return them unchanged, and toString prints both, showing a null as
 * "null".
 */
package com.zenvoria.android.main.features.eula;

import org.parceler.ParcelProperty;

final class AutoValue_EulaWebDialogKey extends EulaWebDialogKey {

  private final String link;

  private final String body;

  AutoValue_EulaWebDialogKey(String link, String body) {
    this.link = link;
    this.body = body;
  }

  @ParcelProperty(value = "link")
  @Override
  public String link() {
    return link;
  }

  @ParcelProperty(value = "body")
  @Override
  public String body() {
    return body;
  }

  @Override
  public String toString() {
    return "EulaWebDialogKey{"
        + "link=" + link + ", "
        + "body=" + body + "}";
  }
}
