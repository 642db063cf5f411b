package com.zenvoria.android.user;

import android.text.TextUtils;

import com.zenvoria.android.main.features.user.User;
import com.zenvoria.android.main.features.user.UserBus;
import com.zenvoria.android.main.features.user.UserMessage;
import com.zenvoria.android.main.features.user.UserStore;
import com.zenvoria.android.signup.v3.api.Account;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The signed-in user as the older screens read it: the user the store and the user bus last
 * carried, the clinician's patient list and the patient picked from it. Lives in memory only;
 * clear() forgets all of it.
 */
public class CTUser {

    public static final long INVALID_USER_ID = -1L;

    private static final CTUser instance = new CTUser();

    private volatile User user;
    private volatile List<User> patients = Collections.emptyList();
    private volatile User currentPatient;

    public static CTUser getInstance() {
        return instance;
    }

    private CTUser() {
        // The store replays its latest state; saveUser announces fresh users on the bus.
        UserStore.Companion.getInstance().getSubject().subscribe(state -> take(state), error -> { });
        UserBus.Companion.getInstance().toObservable()
                .ofType(UserMessage.EntityToControllerToPresenter.class)
                .subscribe(message -> take(message.getUser()), error -> { });
    }

    private void take(UserStore.State state) {
        if (state != null && state.getUser() != null && state.getUser().getResponse() != null) {
            user = state.getUser().getResponse();
        }
    }

    public boolean isLoggedIn() {
        return user != null && Boolean.TRUE.equals(user.isLoggedIn());
    }

    public Long getUserId() {
        User u = user;
        return u == null || u.id() == null ? INVALID_USER_ID : u.id();
    }

    public String getAccessToken() {
        User u = user;
        return u == null ? null : u.accessToken();
    }

    public String getLocale() {
        User u = user;
        return u == null ? null : u.locale();
    }

    public String getLanguage() {
        User u = user;
        return u == null ? null : u.language();
    }

    public String getUsername() {
        User u = user;
        return u == null ? null : u.username();
    }

    public String getEmail() {
        User u = user;
        return u == null ? null : u.email();
    }

    public void setEmail(String email) {
        User u = user;
        if (u != null) user = u.toBuilder().email(email).build();
    }

    public String getFirstName() {
        User u = user;
        return u == null ? null : u.firstName();
    }

    public void setFirstName(String firstName) {
        User u = user;
        if (u != null) user = u.toBuilder().firstName(firstName).build();
    }

    public String getLastName() {
        User u = user;
        return u == null ? null : u.lastName();
    }

    public void setLastName(String lastName) {
        User u = user;
        if (u != null) user = u.toBuilder().lastName(lastName).build();
    }

    public String getCustomerStatus() {
        User u = user;
        return u == null ? null : u.customerStatus();
    }

    public boolean getAcceptedEULA() {
        User u = user;
        return u != null && Boolean.TRUE.equals(u.acceptedEULA());
    }

    public boolean isUserTypePatient() {
        User u = user;
        return u != null && u.type() == Account.Type.patient;
    }

    public boolean isUserTypeClinician() {
        User u = user;
        return u != null && u.type() == Account.Type.clinician;
    }

    /** The signed-in user's name, else the username. */
    public String getDisplayName() {
        return humanName(user);
    }

    // ---- the clinician's patients ----

    public List<User> getPatients() {
        return patients;
    }

    /**
     * Replaces the list. A picked patient is re-pointed at its fresh copy, or dropped when the
     * list no longer holds it.
     */
    public void setPatients(List<User> patients) {
        this.patients = patients == null ? Collections.emptyList() : new ArrayList<>(patients);
        User picked = currentPatient;
        currentPatient = picked == null || picked.id() == null ? null : getPatientById(picked.id());
    }

    public List<User> getPatientList() {
        return patients;
    }

    public User getPatientById(long id) {
        for (User patient : patients) {
            if (patient.id() != null && patient.id() == id) return patient;
        }
        return null;
    }

    public boolean isAssociatedPatient(String username) {
        return findByUsername(username) != null;
    }

    public User getCurrentPatient() {
        return currentPatient;
    }

    /**
     * Picks the patient with this username, or else with this nickname (the client list selects by
     * the name it shows); an unknown name leaves no patient picked.
     */
    public void setCurrentPatient(String username) {
        currentPatient = findByUsername(username);
        for (int i = 0; currentPatient == null && username != null && i < patients.size(); i++) {
            if (username.equals(patients.get(i).nickname())) currentPatient = patients.get(i);
        }
    }

    public void clearCurrentPatient() {
        currentPatient = null;
    }

    public boolean hasSelectedCurrentUser() {
        return currentPatient != null;
    }

    public String getCurrentPatientUsername() {
        User p = currentPatient;
        return p == null ? null : p.username();
    }

    public String getCurrentPatientDisplayName() {
        User p = currentPatient;
        if (p != null && !TextUtils.isEmpty(p.nickname())) return p.nickname();
        return humanName(p);
    }

    /** The picked patient's id, or the user's own id when the user is a patient. */
    public Long getCurrentUserId() {
        User p = currentPatient;
        if (p != null) return p.id();
        User u = user;
        return u != null && isUserTypePatient() ? u.id() : null;
    }

    /** The patient the screens show: the picked patient, else the user. */
    private User patientForDisplay() {
        User p = currentPatient;
        return p != null ? p : user;
    }

    public String getPatientIdForDisplay() {
        User p = patientForDisplay();
        return p == null || p.id() == null ? null : String.valueOf(p.id());
    }

    public String getPatientUsernameForDisplay() {
        User p = patientForDisplay();
        return p == null ? null : p.username();
    }

    public String getUserHumanNameForDisplay() {
        User p = patientForDisplay();
        if (p == null) return null;
        String name = (TextUtils.isEmpty(p.firstName()) ? "" : p.firstName()) + " "
                + (TextUtils.isEmpty(p.lastName()) ? "" : p.lastName());
        return name.trim();
    }

    // ---- logging out ----

    /** Asks the user controller to log out and forgets the user here. */
    public void logOut(boolean authError) {
        UserBus.Companion.getInstance().send(new UserMessage.Logout(authError));
        clear();
    }

    public void clear() {
        user = null;
        patients = Collections.emptyList();
        currentPatient = null;
    }

    private User findByUsername(String username) {
        if (username == null) return null;
        for (User patient : patients) {
            if (username.equals(patient.username())) return patient;
        }
        return null;
    }

    private static String humanName(User u) {
        if (u == null) return null;
        String name = ((TextUtils.isEmpty(u.firstName()) ? "" : u.firstName()) + " "
                + (TextUtils.isEmpty(u.lastName()) ? "" : u.lastName())).trim();
        return name.isEmpty() ? u.username() : name;
    }
}
