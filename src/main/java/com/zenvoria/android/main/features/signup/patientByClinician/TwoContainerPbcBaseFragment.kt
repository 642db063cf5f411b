/*
 * Base for signup fragments that split their items across two containers.
 */
package com.zenvoria.android.main.features.signup.patientByClinician

abstract class TwoContainerPbcBaseFragment : PbcBaseFragment() {

    protected abstract fun initContainers(signupData: PatientByClinicianSignupData)

    protected fun shouldMoveToSecondContainer(currentIndex: Int, total: Int): Boolean {
        val odd = total % 2
        // The first container takes the larger half. A total of 5 gives 3, so indices 3 and 4 move
        // to the second.
        val firstContainerCount = (total / 2) + if (odd == 0) 0 else 1
        return currentIndex >= firstContainerCount
    }
}
