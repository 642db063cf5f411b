package com.zenvoria.android.homescreen

import com.zenvoria.android.homescreen.data.ActionButtonData
import com.zenvoria.android.homescreen.data.SessionData

/**
 * Interface used to notify listeners on certain actions that need to happen at the UI level.
 *
 * This should be implemented by the UI classes that will need to respond to these actions.
 */
interface HomeActionHandler {

    /**
     * Handles the action to return to the home screen.
     */
    fun handleReturnToHomeAction()

    /**
     * Called when the loading of an action starts.
     */
    fun handleActionLoadingStarted()

    /**
     * Handles the app on subscribe action. This should be used whenever an action to open the in app
     * subscription screen is obtained.
     */
    fun handleSubscribeAction()

    /**
     * Handles the general action received from the home user panel.
     *
     * @param action The whole action data received from the server.
     * @param sessionData Data containing the session id (if any) that needs to be used for the action that was received.
     *
     * @return Return true if the action was handled successfully, false otherwise.
     */
    fun handleAction(action: ActionButtonData?, sessionData: SessionData?): Boolean

    /**
     * Called when the loading of an action has finished.
     */
    fun handleActionLoadingFinished()

}
