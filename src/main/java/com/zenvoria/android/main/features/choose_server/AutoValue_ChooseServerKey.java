/*
 * Concrete, field-less ChooseServerKey that create() instantiates; every instance prints the same
 * fixed string.
 */
package com.zenvoria.android.main.features.choose_server;

final class AutoValue_ChooseServerKey extends ChooseServerKey {

    AutoValue_ChooseServerKey() {
        super();

    }


    @Override
    public String toString() {
        return "ChooseServerKey{}";
    }

}
