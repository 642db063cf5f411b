/*
 * Marker type for events carried on the stimulus bus.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

interface ProductionBusEvent
