/*
 * Hosts the transfer flow for one patient, whose id arrives as an intent extra. onCreate binds
 * views, loads the patient and then builds the navigation, which also places the first screen. The
 * patient and the toolbar title are reloaded on every back step. Back, from the key or the toolbar
 * home button, walks the fragment stack and finishes the activity once only the first screen
 * remains.
 */
package com.zenvoria.android.advancedmode.clinician.transferToDirect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvoria.android.main.R
import com.zenvoria.android.main.features.user.User
import com.zenvoria.android.user.CTUser

class TransferPatientActivity : AppCompatActivity(), TransferNavigationProvider {
    companion object {
        private const val PATIENT_ID = "PATIENT_ID"

        fun startForResult(activity: Activity, requestCode: Int, patientId: Long) {
            val intent = Intent(activity, TransferPatientActivity::class.java)
            intent.putExtra(PATIENT_ID, patientId)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    @BindView(R.id.content_container)
    lateinit var contentContainer: ViewGroup


    override lateinit var transferNavigation: TransferNavigation
        private set

    private lateinit var patient: User


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transfer_to_direct)
        ButterKnife.bind(this)
        updatePatient()
        // updatePatient must run first because patient.id() reads the lateinit patient. The lambda
        // is the updateData hook that runs before each back pop.
        transferNavigation = TransferNavigationImpl(supportFragmentManager, contentContainer.id, patient.id()) {
            updatePatient()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else ->  super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        if (!transferNavigation.showPrevious()) finish()
    }

    private fun updatePatient() {
        // If the extras are missing nothing is assigned and patient stays uninitialised.
        intent.extras?.apply {
            patient = CTUser.getInstance().getPatientById(this.getLong(PATIENT_ID))
            supportActionBar?.apply {
                title = patient.username()
            }
        }
    }
}
