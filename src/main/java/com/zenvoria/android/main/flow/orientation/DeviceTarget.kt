/*
 * Device classes that an Orientation entry can be aimed at.
 */
package com.zenvoria.android.main.flow.orientation

enum class DeviceTarget {PHONE, TABLET}
