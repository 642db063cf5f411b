/*
 * Static helpers that describe the device, read the app's own package version, format dates and
 * URLs, and classify tasks. Tasks are classified in two ways: by integer type ids matched against
 * fixed switch tables, or by string ids and file paths matched by substring. The id tables are
 * independent of each other, so one id can pass several predicates; 86, for example, passes both
 * isProductionTask and isPlayingCards. buildTaskDescription uses taskRequiresSound to decide
 * whether to append a coloured sound warning, and shouldPostAdditionalEvents is the inverse of
 * isProductionTask. The two version lookups cache their first successful result in static fields
 * that every caller shares.
 */
package com.zenvoria.android.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;

import com.zenvoria.android.dashboard.TasksHierarchy;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.app.AndroidResources;
import com.zenvoria.android.main.data.media.audio.AudioInstructionType;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import timber.log.Timber;

public class Helper {
    /**
     * Filled by getClientVersionName on its first successful lookup. It stays null after a failed
     * lookup, so the next call tries again.
     */
    private static String CLIENT_VERSION_NAME_STRING;
    /**
     * Cache for getClientVersionCode, filled the same way. It is boxed so that null can mean "not
     * looked up yet".
     */
    private static Integer CLIENT_VERSION_CODE_INT;

    /**
     * Trims the joined manufacturer and model, then cuts anything longer than 45 characters to its
     * first 44. A 50-character string becomes 44 characters, and one of exactly 45 is returned
     * whole.
     */
    public static String getManufacturerAndModelNumberOfThisDevice() {
        String result = (Build.MANUFACTURER + " " + Build.MODEL).trim();

        if (result.length() > 45) {
            result = result.substring(0, 44);
        }

        return result;
    }

    /**
     * Lower-cases manufacturer, brand and model before the substring test, so "Chromebook" or
     * "CHROME" in any of those fields matches in any mix of case.
     */
    public static boolean isProbablyAChromebook() {
        String deviceDescription = (Build.MANUFACTURER + " " + Build.BRAND + " " + Build.MODEL).toLowerCase();
        return deviceDescription.contains("chrom");
    }

    /**
     * Both parts must hold: the manufacturer equals AMAZON ignoring case, and the model starts
     * with the exact upper-case prefix KF.
     */
    public static boolean isKindle() {
        return Build.MANUFACTURER.equalsIgnoreCase("AMAZON") && Build.MODEL.startsWith("KF");
    }

    /**
     * The substring test is case-sensitive, so "microsoft" written in lower case gives false.
     */
    public static boolean isWindows() {
        boolean isWindows = false;
        String androidID = (Build.MANUFACTURER + " " + Build.MODEL).trim();
        if (androidID.contains("Microsoft")) isWindows = true;
        return isWindows;
    }

    /**
     * The choice between the two fixed codes depends only on isKindle.
     */
    public static String getCtOsVersionCode() {
        return isKindle() ? "4" : "2";
    }

    public static String getAndroidVersionCode() {
        return String.valueOf(Build.VERSION.RELEASE);
    }

    /**
     * Joins the app_name string resource with the version name. If the version lookup failed,
     * string concatenation makes the text end in "null".
     */
    public static String getFullClientVersionBlurb(Context context) {
        return context.getString(R.string.app_name) + ", Version " + getClientVersionName(context);
    }

    /**
     * Asks the application context's PackageManager for versionName only while the cache is empty.
     * A NameNotFoundException is logged and the method returns null.
     */
    public static String getClientVersionName(Context context) {
        if (CLIENT_VERSION_NAME_STRING == null) {
            try {
                CLIENT_VERSION_NAME_STRING = context.getApplicationContext().getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException nnfe) {
                logger().e("Could not get my client version name from the package manager - name not found exception.");
                CLIENT_VERSION_NAME_STRING = null;
            }
        }
        return CLIENT_VERSION_NAME_STRING;
    }

    /**
     * Removes the last dot and everything after it, so the version name "4.2.7" gives the key
     * "4.2". A name with no dot makes lastIndexOf return -1, and substring then throws.
     */
    private static String getVersionCodeKey(Context context) {
        String clientVersionName = getClientVersionName(context);
        return clientVersionName.substring(0, clientVersionName.lastIndexOf("."));
    }

    /**
     * Uses the same cache-then-PackageManager steps as getClientVersionName but reads the integer
     * versionCode, and unboxes the cached value on return.
     */
    public static int getClientVersionCode(Context context) {
        if (CLIENT_VERSION_CODE_INT == null) {
            try {
                CLIENT_VERSION_CODE_INT = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException nnfe) {
                logger().e("Could not get my client version code from the package manager - name not found exception.");
                CLIENT_VERSION_CODE_INT = null;
            }
        }
        return CLIENT_VERSION_CODE_INT;
    }

    /**
     * Parses with the pattern MM/dd/yyyy in the default locale and time zone, so the result is
     * midnight of that day. A new formatter is built on every call. On a ParseException the stack
     * trace is printed and the Calendar keeps the current time set by Calendar.getInstance.
     * SimpleDateFormat is lenient by default, so an out-of-range month such as 13 rolls into the
     * next year instead of failing.
     */
    public static Calendar getStringToDate(String date) {
        DateFormat formatter;
        Date convertedDate;
        formatter = new SimpleDateFormat("MM/dd/yyyy");
        convertedDate = null;
        Calendar calendar = Calendar.getInstance();
        try {
            convertedDate = formatter.parse(date);
            calendar.setTime(convertedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    /**
     * Only delegates to SharedPrefHelper; no value is cached here.
     */
    public static Boolean userHasRightHandedPreference(Context context) {
        return SharedPrefHelper.isUserRightHanded(context);
    }

    /**
     * Returns true only for the listed ids; any other value, including zero and negatives, gives
     * false. Many ids appear both as a base value and as that value plus 100000, such as 155 and
     * 100155. Each form has to be listed on its own, because nothing here derives one from the
     * other.
     */
    public static Boolean isProductionTask(int tid) {
        switch (tid) {
            case 19:
            case 65:
            case 76:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 90:
            case 91:
            case 93:
            case 97:
            case 103:
            case 104:
            case 111:
            case 112:
            case 117:
            case 118:
            case 119:
            case 141:
            case 142:
            case 143:
            case 144:
            case 145:
            case 146:
            case 147:
            case 149:
            case 150:
            case 151:
            case 152:
            case 153:
            case 154:
            case 155:
            case 156:
            case 157:
            case 158:
            case 162:
            case 164:
            case 189:
            case 191:
            case 192:
            case 193:
            case 194:
            case 196:
            case 198:
            case 213:
            case 214:
            case 218:
            case 219:
            case 220:
            case 221:
            case 223:
            case 224:
            case 225:
            case 226:
            case 227:
            case 228:
            case 230:
            case 243:
            case 244:
            case 245:
            case 246:
            case 247:
            case 248:
            case 250:
            case 100155:
            case 100156:
            case 100157:
            case 100158:
            case 100162:
            case 100213:
            case 100214:
            case 100218:
            case 100219:
            case 100220:
            case 100221:
            case 100223:
            case 100224:
            case 100225:
            case 100226:
            case 100227:
            case 100228:
            case 100230:
            case 100243:
            case 100244:
            case 100245:
            case 100246:
            case 100247:
            case 100248:
            case 100250:
                return true;
        }
        return false;
    }

    /**
     * Scans the list in order and returns the first element whose getTypeId equals tid. An empty
     * list or no match returns null, so callers must check for it.
     */
    public static TasksHierarchy getLevelItems(int tid, List<TasksHierarchy> tasks) {
        for (int i = 0; i < tasks.size(); i++) {
            if (tid == tasks.get(i).getTypeId()) {
                return tasks.get(i);
            }
        }
        return null;
    }

    /**
     * Cases match by value, not by position, so 207 and 100207, listed after 100211, still give
     * true.
     */
    public static Boolean isMemoryTask(int tid) {
        switch (tid) {
            case 24:
            case 25:
            case 26:
            case 48:
            case 53:
            case 211:
            case 100025:
            case 100026:
            case 100048:
            case 100211:
            case 207:
            case 100207:
                return true;
            default:
                return false;
        }
    }

    public static Boolean isSoundToLetter(int tid) {
        switch (tid) {
            case 10:
            case 172:
            case 204:
            case 252:
            case 100252:
                return true;
            default:
                return false;
        }
    }

    /**
     * All three listed cases fall through into one assignment. With no default, every other id
     * keeps the initial false.
     */
    public static Boolean isPatternRecreationTask(int tid) {
        Boolean isPatternTask = false;

        switch(tid){
            case 56:
            case 87:
            case 100087:
                isPatternTask = true;
        }

        return isPatternTask;
    }

    public static Boolean isLetterToPhonemeTask(int tid) {
        switch (tid) {
            case 9:
            case 171:
            case 233:
            case 100233:
                return true;
            default:
                return false;
        }
    }

    /**
     * This table shares no id with isSpokenCueMinimalPairTask, so no id is both a written-cue and
     * a spoken-cue task.
     */
    public static Boolean isWrittenCueMinimalPairTask(int tid) {
        switch (tid) {
            case 138:
            case 100138:
                return true;
            default:
                return false;
            }
        }

    public static Boolean isSpokenCueMinimalPairTask(int tid) {
        switch (tid) {
            case 137:
            case 217:
            case 100217:
                return true;
            default:
                return false;
        }
    }

    public static Boolean isCurrencyTask(int tid) {
        switch (tid) {
            case 43:
            case 100043:
                return true;
            default:
                return false;
        }
    }

    /**
     * Only id 168 gives true; the switch has no default, so every other id keeps false.
     */
    public static Boolean isHandwritingTask(int tid) {
        Boolean isHandwriting = false;

        switch(tid){
            case 168:
                isHandwriting = true;
        }

        return isHandwriting;
    }

    /**
     * Any listed id, such as 7 or 100242, returns true; every other id leaves the switch and
     * reaches the false below.
     */
    public static Boolean isWrittenTask(int tid) {
        switch (tid) {
            case 6:
            case 28:
            case 29:
            case 30:
            case 7:
            case 8:
            case 161:
            case 169:
            case 170:
            case 173:
            case 174:
            case 175:
            case 188:
            case 231:
            case 232:
            case 234:
            case 235:
            case 236:
            case 242:
            case 100231:
            case 100232:
            case 100234:
            case 100235:
            case 100236:
            case 100242:
                return true;
        }
        return false;
    }

    public static Boolean isMathTask(int tid) {


        switch (tid) {
            case 11:
            case 12:
            case 13:
            case 14:
            case 100011:
            case 100012:
            case 100013:
            case 100014:
                return true;
            default:
                return false;
        }
    }

    public static Boolean isWordProblem(int tid) {
        switch (tid) {
            case 15:
            case 45:
            case 210:
            case 100015:
            case 100210:
                return true;
            default:
                return false;
        }
    }

    public static Boolean isOrderingTask(int tid) {
        switch (tid) {
            case 20:
            case 21:
            case 205:
            case 206:
            case 100206:
            case 253:
            case 100253:
                return true;
            default:
                return false;
        }
    }

    public static Boolean isFunctionalMathTask(int tid) {
        switch (tid) {
            case 79:
            case 100079:
                return true;
            default:
                return false;
        }
    }

    /**
     * True for every listed id and false otherwise. Some ids here, such as 33, 105, 115 and 261,
     * also appear in taskRequiresSound.
     */
    public static Boolean isMultiQuestionParade(int tid) {
        switch (tid) {
            case 33:
            case 36:
            case 69:
            case 70:
            case 71:
            case 105:
            case 106:
            case 107:
            case 108:
            case 115:
            case 165:
            case 166:
            case 167:
            case 261:
            case 100106:
            case 100107:
            case 100108:
            case 100165:
            case 100166:
            case 100167:
            case 100261:
                return true;
            default:
                return false;
        }
    }

    public static Boolean isMentalRotation(int tid) {
        switch (tid) {
            case 55:
            case 88:
            case 136:
            case 100136:
                return true;
            default:
                return false;
        }
    }

    public static Boolean isSequencingTask(int tid) {
        switch (tid) {
            case 100260:
            case 100262:
            case 37:
            case 176:
            case 237:
            case 260:
            case 262:
                return true;
            default:
                return false;
        }
    }

    /**
     * Several ids here, such as 86, 162 and 100162, are also in isProductionTask. A caller testing
     * both predicates gets true from each.
     */
    public static Boolean isPlayingCards(int tid) {
        switch (tid) {
            case 46:
            case 47:
            case 86:
            case 100229:
            case 159:
            case 160:
            case 162:
            case 163:
            case 229:
            case 254:
            case 255:
            case 100162:
            case 100254:
            case 100255:
                return true;
            default:
                return false;
        }
    }

    public static Boolean isSymbolMatchingTask(int tid) {
        switch (tid) {
            case 27:
            case 94:
            case 215:
            case 259:
            case 100215:
            case 100259:
                return true;
            default:
                return false;
        }
    }

    public static Boolean isAlternatingWordOrderingParade(int tid) {
        switch (tid) {
            case 95:
            case 96:
            case 148:
            case 100148:
                return true;
            default:
                return false;
        }
    }

    public static Boolean isAuditoryCommandTask(int tid) {
        switch (tid) {
            case 44:
            case 73:
            case 212:
            case 100212:
                return true;
            default:
                return false;
        }
    }

    public static Boolean isOddOneOutTask(int tid) {
        switch (tid) {
            case 64:
            case 258:
            case 100258:
                return true;
            default:
                return false;
        }
    }

    /**
     * Formats the current moment with the pattern MM-dd-yyyy in the default locale and time zone.
     * Any exception is logged and an empty string is returned.
     */
    public static String getCurrentDate() {
        try {
            SimpleDateFormat formatter;
            Calendar calendar = Calendar.getInstance();
            formatter = new SimpleDateFormat("MM-dd-yyyy");
            return formatter.format(calendar.getTime());
        } catch (Exception e) {
            logger().e(e, "getCurrentDate");
            return "";
        }
    }

    /**
     * Formats with the pattern "dd MMM, yyyy hh:mm aa" in Constants.DEFAULT_LOCALE, so month and
     * AM/PM names follow that locale, not the device's. The short zone name and then the zone ID
     * in parentheses are appended. Any exception is logged and gives an empty string.
     */
    public static String getCurrentDateAndTime() {
        try {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat formatter = new SimpleDateFormat("dd MMM, yyyy hh:mm aa", Constants.DEFAULT_LOCALE);
            String today = formatter.format(calendar.getTime());
            TimeZone tz = TimeZone.getDefault();
            // Passing false asks for the standard-time name even while daylight saving is in
            // effect.
            String timezone = tz.getDisplayName(false, TimeZone.SHORT);
            return today + " " + timezone + " (" + tz.getID() + ")";
        } catch (Exception e) {
            logger().e(e, "getCurrentDateAndTime");
            return "";
        }
    }

    /**
     * Integer division truncates toward zero: 1999 gives 1, and -1500 gives -1.
     */
    public static long convertMillisecondsToSeconds(long milliseconds) {
        return milliseconds / 1000;
    }

    /* URL-encodes the string, writing spaces as "%20" and leaving "/" unescaped. */
    public static String encodeForUrl(String value) {
        String result;
        try {
            // URLEncoder uses form encoding, in which a space becomes "+" and a literal plus
            // becomes "%2B". So the next replacement only changes encoded spaces. For "a b/c" the
            // three steps give "a+b%2Fc", then "a%20b%2Fc", then "a%20b/c".
            result = URLEncoder.encode(value, "utf-8");
            result = result.replace("+", "%20");
            // replaceAll takes a regular expression, but "%2F" has no special characters, so it
            // works as a literal replacement. It matches the upper-case hex that URLEncoder
            // produces.
            result = result.replaceAll("%2F", "/");
        } catch (UnsupportedEncodingException e) {
            logger().e("Error encoding URL from string: " + value);
            return null;
        }
        return result;
    }

    /**
     * Maps a task type id to how its audio instruction is played. One table gives
     * WITH_UNIQUE_SUFFIX, another gives WITH_NON_UNIQUE_PREFIX, only 100201 and 100203 give
     * PLAY_ALL, and every other id gives SIMPLE. The unoffset 201 and 203 are in the prefix table,
     * not in PLAY_ALL.
     */
    public static AudioInstructionType getAudioInstructionType(int tid) {
        switch (tid) {
            case 7:
            case 10:
            case 29:
            case 42:
            case 44:
            case 73:
            case 93:
            case 119:
            case 128:
            case 143:
            case 144:
            case 158:
            case 169:
            case 172:
            case 174:
            case 178:
            case 186:
            case 192:
            case 204:
            case 212:
            case 218:
            case 219:
            case 231:
            case 235:
            case 238:
            case 245:
            case 252:
            case 257:
            case 100158:
            case 100212:
            case 100218:
            case 100219:
            case 100231:
            case 100235:
            case 100238:
            case 100245:
            case 100252:
            case 100257:
                return AudioInstructionType.WITH_UNIQUE_SUFFIX;

            case 5:
            case 120:
            case 121:
            case 124:
            case 125:
            case 126:
            case 127:
            case 179:
            case 180:
            case 183:
            case 184:
            case 185:
            case 190:
            case 200:
            case 201:
            case 202:
            case 203:
            case 239:
            case 240:
            case 251:
            case 100202:
            case 100239:
            case 100240:
            case 100251:
                return AudioInstructionType.WITH_NON_UNIQUE_PREFIX;

            case 100201:
            case 100203:
                return AudioInstructionType.PLAY_ALL;

            default:
                return AudioInstructionType.SIMPLE;
        }
    }

    /**
     * This overload classifies by path substrings instead of by id. audioFilePath must not be
     * null, because contains is called on it directly.
     */
    public static AudioInstructionType getAudioInstructionType(String audioFilePath) {
        // Substring matching is checked in order and the first group to match wins. Any path
        // containing a base name already matches that group, so the "_es" variants listed after it
        // change nothing. Only spoken_syllable_tasks_es is kept out of the second group, for PLAY_ALL.
        if (audioFilePath.contains("word_repetition_tasks")
                || audioFilePath.contains("number_repetition_tasks")
                || audioFilePath.contains("word_spelling_tasks")
                || audioFilePath.contains("phoneme_to_letter_tasks")
                || audioFilePath.contains("word_spelling_completion_tasks")
                || audioFilePath.contains("word_imitation_tasks")
                || audioFilePath.contains("word_identification_tasks")
                || audioFilePath.contains("category_list_repetition_tasks")
                || audioFilePath.contains("word_repetition_tasks_es")
                || audioFilePath.contains("number_repetition_tasks_es")
                || audioFilePath.contains("word_spelling_tasks_es")
                || audioFilePath.contains("phoneme_to_letter_tasks_es")
                || audioFilePath.contains("word_spelling_completion_tasks_es")
                || audioFilePath.contains("word_imitation_tasks_es")
                || audioFilePath.contains("word_identification_tasks_es")
                || audioFilePath.contains("category_list_repetition_tasks_es"))
            return AudioInstructionType.WITH_UNIQUE_SUFFIX;
        else if (audioFilePath.contains("spoken_word_comprehension_tasks")
                || (audioFilePath.contains("spoken_syllable_tasks") && !audioFilePath.contains("spoken_syllable_tasks_es"))
                || audioFilePath.contains("auditory_command_tasks")
                || audioFilePath.contains("spoken_phoneme_tasks")
                || audioFilePath.contains("feature_tasks")
                || audioFilePath.contains("phoneme_tasks")
                || audioFilePath.contains("rhyming_tasks")
                || audioFilePath.contains("spoken_rhyming_tasks")
                //Spanish task names
                || audioFilePath.contains("spoken_word_comprehension_tasks_es")
                || audioFilePath.contains("auditory_command_tasks_es")
                || audioFilePath.contains("spoken_phoneme_tasks_es")
                || audioFilePath.contains("feature_tasks_es")
                || audioFilePath.contains("phoneme_tasks_es")
                || audioFilePath.contains("rhyming_tasks_es")
                || audioFilePath.contains("spoken_rhyming_tasks_es"))
            return AudioInstructionType.WITH_NON_UNIQUE_PREFIX;
        else if (audioFilePath.contains("spoken_syllable_tasks_es"))
            return AudioInstructionType.PLAY_ALL;
            //All other tasks use SIMPLE
        else
            return AudioInstructionType.SIMPLE;
    }

    /**
     * Matches by substring, so the string may carry other text around these names. Each _es entry
     * already contains its base name, so the five base names alone decide the result. A null
     * argument throws.
     */
    public static boolean markCorrectCountsAsCueDeny(String tid){
        return tid.contains("category_list_repetition_tasks")
                || tid.contains("naming_verb_tasks")
                || tid.contains("naming_picture_tasks")
                || tid.contains("active_sentence_completion_speaking_tasks")
                || tid.contains("passive_sentence_completion_speaking_tasks")
                || tid.contains("category_list_repetition_tasks_es")
                || tid.contains("naming_verb_tasks_es")
                || tid.contains("naming_picture_tasks_es")
                || tid.contains("active_sentence_completion_speaking_tasks_es")
                || tid.contains("passive_sentence_completion_speaking_tasks_es");
    }

    /**
     * For an id in taskRequiresSound the result is never null, because a null description becomes
     * an empty string before the warning is added. For any other id, a null description gives
     * null, and a non-null one is wrapped without styling.
     */
    public static Spannable buildTaskDescription(int tid, String taskDescription) {
        if (taskRequiresSound(tid)) {
            return descriptionWithSoundWarning(taskDescription);
        } else {
            if (taskDescription != null) {
                return new SpannableString(taskDescription);
            }
            return null;
        }
    }

    /**
     * The warning text is fetched by resource name through AndroidResources. The colour span runs
     * from the end of the original description to the end of the full text, so the two newlines
     * and the warning are coloured and the description is not. For the description "Tap" and a
     * 20-character warning, the full text is 25 characters long and the span covers indexes 3 to
     * 25.
     */
    private static Spannable descriptionWithSoundWarning(String taskDescription) {
        if (taskDescription == null) {
            taskDescription = "";
        }
        String soundWarning = AndroidResources.Companion.getString("this_task_requires_sound_on_your_device_to_be_turned_on");
        String fullDescription = taskDescription + "\n\n" + soundWarning;
        Spannable spannable = new SpannableString(fullDescription);
        int spEnd = spannable.length();
        int spStart = taskDescription.length();
        int color = AndroidResources.Companion.getColor(R.color.pink);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either boundary out of the
        // coloured range.
        spannable.setSpan(new ForegroundColorSpan(color), spStart, spEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }

    public static String filenameFromUrl(String url) {
        if (url == null)
            return null;

        String sep = null;
        // If any backslash is present, backslash is the separator even when slashes also appear;
        // otherwise a slash is used if there is one.
        if (url.contains("\\")) {
            sep = "\\";
        } else if (url.contains("/")) {
            sep = "/";
        }

        if (sep != null) {
            // Trims only when the first separator is not the last character. "a/b/c.jpg" gives
            // "c.jpg". "dir/" has its only slash at the end and comes back unchanged. "a/b/"
            // passes the test and gives an empty string, because its last slash ends the text.
            if (url.indexOf(sep) < url.length() - 1) {
                //remove all the path and return the file name
                url = url.substring(url.lastIndexOf(sep) + 1);
            }
        }

        return url;
    }

    //removes the path and the extension
    public static String nameFromUrl(String url) {
        // A null url makes filenameFromUrl return null, and the contains call below then throws,
        // so callers must pass a non-null value.
        String name = filenameFromUrl(url);

        // Checks jpg, then png, then mp3, and strips only the first kind found, but removes every
        // occurrence of it anywhere in the name. "a.jpg.png" becomes "a.png", and "x.jpgy" becomes
        // "xy".
        if (name.contains(".jpg")) {
            name = name.replace(".jpg", "");
        } else if (name.contains(".png")) {
            name = name.replace(".png", "");
        } else if (name.contains(".mp3")) {
            name = name.replace(".mp3", "");
        }

        return name;
    }

    /**
     * Compares the whole value with one fixed name, ignoring case. A partial match gives false,
     * and so does null, because the literal is the receiver.
     */
    public static boolean needReverseStimuli(String stimuli){
        boolean needReverse = false;

        if ("number_span_backward_tasks".equalsIgnoreCase(stimuli)) {
            needReverse = true;
        }

        return needReverse;
    }

    /**
     * A null task id returns false before any substring test. Each _es entry contains its base
     * name, so the three base names decide the result.
     */
    public static boolean shouldUseAnswersField(String taskId) {
        return (taskId != null)
                && (taskId.contains("auditory_word_ordering_tasks")
                    || taskId.contains("picture_description_tasks")
                    || taskId.contains("category_list_repetition_tasks")
                    || taskId.contains("auditory_word_ordering_tasks_es")
                    || taskId.contains("picture_description_tasks_es")
                    || taskId.contains("category_list_repetition_tasks_es"));
    }

    /**
     * The exact inverse of isProductionTask, so every id outside that table, including unknown
     * ones, gives true.
     */
    public static boolean shouldPostAdditionalEvents(int taskId) {
        return !isProductionTask(taskId);
    }

    //Method to handle condition check for when the font should be smaller
    public static boolean shouldShowSmallerStimulusText(String id) {
        boolean shouldShowSmallerFont = false;
        // The substring test ignores case, so "Sentence" and "long_sentences" both match. A null
        // id throws.
        if (id.toLowerCase().contains("sentence"))
            shouldShowSmallerFont = true;

        return shouldShowSmallerFont;
    }

    public static boolean shouldNotDrawImageBackground(String id) {
        boolean shouldNotDrawImageBackground = false;
        // "clock_math_tasks" does not contain "clock_tasks", so both base names are needed. The
        // three _es entries cannot add a match their base names miss.
        if (id.contains("clock_tasks") || id.contains("clock_math_tasks") || id.contains("flanker_tasks")
                || id.contains("clock_tasks_es") || id.contains("clock_math_tasks_es") || id.contains("flanker_tasks_es")) {
            shouldNotDrawImageBackground = true;
        }
        return shouldNotDrawImageBackground;
    }

    public static boolean shouldUseSpecificFontForStimulusText(String stimuli) {
        // Looks only for the plural forms, ignoring case, so a value containing "word" or "number"
        // alone does not match.
        return (stimuli.toLowerCase().contains("words") || stimuli.toLowerCase().contains("numbers"));
    }

    public static boolean isAudioFile(String path){
        // A suffix check without the dot, ignoring case: "clip.MP3" matches, and so does any path
        // whose last three letters are mp3.
        return path.toLowerCase().endsWith("mp3");
    }

    public static boolean isVideoFile(String path){
        // Same rule as isAudioFile with mp4, so "movie.MP4" matches.
        return path.toLowerCase().endsWith("mp4");
    }

    public static boolean isValidImageUrl(String url) {
        // The extension may appear anywhere, not only at the end, so "a.png?size=2" passes. An
        // empty or null url fails.
        return (url != null)
                && (url.length() > 0)
                && (url.contains(".jpg") || url.contains(".png"));
    }

    /**
     * Fetches a Timber tree tagged with the simple class name through LoggingUtils on every call;
     * nothing is cached.
     */
    private static Timber.Tree logger() {
        return LoggingUtils.logger(Helper.class);
    }

    public static boolean hasMultipleCorrectAnswers(String id) {
        boolean hasMultipleCorrect = false;
        // The _es test cannot match a string the base-name test misses, so any id containing
        // picture_description_tasks gives true.
        if (id.contains("picture_description_tasks") || id.contains("picture_description_tasks_es"))
            hasMultipleCorrect = true;

        return hasMultipleCorrect;
    }

    public static int dpToPixels(final DisplayMetrics metrics, final float dp) {
        // Adds 0.5 before the int cast, which rounds halves up for non-negative results. 3dp at
        // density 1.5 is 4.5, plus 0.5 gives 5. 10dp at 1.5 is 15.0, plus 0.5 still casts to 15.
        return (int) (dp * metrics.density + 0.5f);
    }

    //Returns true if the task requires sound to be enabled on the device
    public static boolean taskRequiresSound(int tid) {
        // buildTaskDescription reads this to decide whether to append the sound warning. Every
        // unlisted id, including zero and negatives, gives false.
        switch(tid) {
            case 1:
            case 7:
            case 9:
            case 10:
            case 16:
            case 26:
            case 33:
            case 40:
            case 42:
            case 44:
            case 48:
            case 61:
            case 62:
            case 63:
            case 73:
            case 75:
            case 77:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 89:
            case 90:
            case 91:
            case 92:
            case 93:
            case 97:
            case 98:
            case 99:
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
            case 109:
            case 110:
            case 111:
            case 112:
            case 113:
            case 114:
            case 115:
            case 116:
            case 117:
            case 118:
            case 119:
            case 120:
            case 125:
            case 126:
            case 127:
            case 128:
            case 137:
            case 138:
            case 139:
            case 142:
            case 143:
            case 144:
            case 149:
            case 150:
            case 151:
            case 152:
            case 153:
            case 154:
            case 155:
            case 156:
            case 157:
            case 158:
            case 164:
            case 165:
            case 166:
            case 167:
            case 169:
            case 171:
            case 172:
            case 178:
            case 179:
            case 183:
            case 184:
            case 185:
            case 186:
            case 189:
            case 192:
            case 193:
            case 194:
            case 198:
            case 201:
            case 202:
            case 203:
            case 204:
            case 212:
            case 213:
            case 214:
            case 217:
            case 218:
            case 219:
            case 223:
            case 224:
            case 225:
            case 226:
            case 227:
            case 228:
            case 230:
            case 231:
            case 233:
            case 238:
            case 239:
            case 243:
            case 245:
            case 246:
            case 247:
            case 250:
            case 252:
            case 257:
            case 261:
            case 100026:
            case 100048:
            case 100138:
            case 100139:
            case 100155:
            case 100156:
            case 100157:
            case 100158:
            case 100165:
            case 100166:
            case 100167:
            case 100201:
            case 100202:
            case 100203:
            case 100212:
            case 100213:
            case 100214:
            case 100217:
            case 100218:
            case 100219:
            case 100223:
            case 100224:
            case 100225:
            case 100226:
            case 100227:
            case 100228:
            case 100230:
            case 100231:
            case 100233:
            case 100238:
            case 100239:
            case 100243:
            case 100245:
            case 100246:
            case 100247:
            case 100250:
            case 100252:
            case 100257:
            case 100261:
                return true;
            default:
                return false;
        }
    }

}
