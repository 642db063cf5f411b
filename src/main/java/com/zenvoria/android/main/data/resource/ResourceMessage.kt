package com.zenvoria.android.main.data.resource

/**
 * Container for declarations of specific event messages for the resources
 */
object ResourceMessage {

    /**
     * Carries only the name of the domain to update.
     */
    class UpdateResourceDomain
    /**
     * Event to signify when we need to update the resource domain
     * @param domain the name of the domain to update
     */

    (val domain: String)
}
