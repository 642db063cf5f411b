/*
 * Concrete PrivacyPolicyWebDialogKey that stores the link and body strings passed to create and
 * returns them unchanged. Its toString prints both values. It defines no equals or hashCode of its
 * own.
 */
package com.zenvoria.android.main.features.privacy_policy;

import org.parceler.ParcelProperty;

final class AutoValue_PrivacyPolicyWebDialogKey extends PrivacyPolicyWebDialogKey {

  private final String link;
  private final String body;

  AutoValue_PrivacyPolicyWebDialogKey(
      String link,
      String body) {
    this.link = link;
    this.body = body;
  }

  @ParcelProperty("link")
  @Override public String link() {
    return link;
  }

  @ParcelProperty("body")
  @Override public String body() {
    return body;
  }

  @Override
  public String toString() {
    return "PrivacyPolicyWebDialogKey{"
        + "link=" + link  + ", "
        + "body=" + body
        + "}";
  }

}
