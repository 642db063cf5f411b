/*
 * Picks the activity class that runs each task type and builds the intents used to move through a
 * homework session. `getParadeClassForTaskType` tests the type id against predicates in a fixed
 * order and returns the first match, with `MultiChoiceParade` as the fallback. The
 * instruction-intent overloads all end in the task-based overload. That overload turns the task's
 * type system name into an id through `TaskTypeCache`, and it returns null when the name is
 * unknown or, in the scheduled-task overload, when nothing is scheduled. The other builders create
 * intents for the session summary screen and for the next scheduled parade.
 */
package com.zenvoria.android.parade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zenvoria.android.main.HomeworkInstructionsActivity;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.json.JacksonConfig;
import com.zenvoria.android.scoring.HomeworkSessionSummaryActivity;
import com.zenvoria.android.task.DegenerateTask;
import com.zenvoria.android.task.SessionManager;
import com.zenvoria.android.task.TaskTypeCache;
import com.zenvoria.android.util.Helper;
import com.zenvoria.android.util.LoggingUtils;
import com.zenvoria.android.util.Mappings;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;

import timber.log.Timber;

public class ParadeFactory {

  /**
   * The order of the checks matters: a type id that satisfies several predicates gets the class of
   * the earliest one. For example, a type that passes both the sentence-completion check and the
   * ordering check opens `ActiveSentenceCompletionParade`.
   */
  public static Class<?> getParadeClassForTaskType (int taskTypeId) {

    if (Helper.isMemoryTask(taskTypeId)) {
      return MemoryParade.class;
    } else if (Helper.isSymbolMatchingTask(taskTypeId)) {
      return SymbolMatchingParade.class;
    } else if (Helper.isAlternatingWordOrderingParade(taskTypeId)) {
      return AlternatingWordOrderingParade.class;
    } else if (Helper.isPatternRecreationTask(taskTypeId)) {
      return PatternRecreationParade.class;
    } else if (Helper.isCurrencyTask(taskTypeId)) {
      return CurrencyParade.class;
    } else if (Helper.isSequencingTask(taskTypeId)) {
      return SequencingParade.class;
    } else if (Helper.isAuditoryCommandTask(taskTypeId)) {
      return AuditoryCommandParade.class;
    } else if (Helper.isMathTask(taskTypeId)) {
      return MathParade.class;
    } else if (Helper.isLetterToPhonemeTask(taskTypeId)) {
      return LetterToPhonemeParade.class;
     }else if (Helper.isWrittenCueMinimalPairTask(taskTypeId)) {
      return WrittenCueMinimalPairParade.class;
    } else if (Helper.isSpokenCueMinimalPairTask(taskTypeId)) {
      return SpokenCueMinimalPairParade.class;
    } else if (Helper.isSoundToLetter(taskTypeId)) {
      return PhonemeToLetterParade.class;
    } else if (Mappings.ByTaskTypeId.isWordComprehensionFull(taskTypeId)) {
      return WordComprehensionParade.class;
    } else if (Mappings.ByTaskTypeId.isSentenceCompletionTask(taskTypeId)) {
      return ActiveSentenceCompletionParade.class;
    } else if (Helper.isOrderingTask(taskTypeId)) {
      return OrderingParade.class;
    } else if (Helper.isOddOneOutTask(taskTypeId)) {
      return OddOneOutParade.class;
    } else if (Helper.isWrittenTask(taskTypeId)) {

      // Written tasks are resolved by their sub-type; a written type that matches none of the six
      // sub-type checks throws `IllegalArgumentException`.
      if (Mappings.ByTaskTypeId.isPictureSpelling(taskTypeId)) {
        return PictureSpellingParade.class;
      } else if (Mappings.ByTaskTypeId.isWordSpelling(taskTypeId)) {
        return WordSpellingParade.class;
      } else if (Mappings.ByTaskTypeId.isWordCopy(taskTypeId)) {
        return WordCopyParade.class;
      } else if (Mappings.ByTaskTypeId.isPictureSpellingCompletion(taskTypeId)) {
        return PictureSpellingCompletionParade.class;
      } else if (Mappings.ByTaskTypeId.isWordSpellingCompletion(taskTypeId)) {
        return WordSpellingCompletionParade.class;
      } else if (Mappings.ByTaskTypeId.isWordCopyCompletion(taskTypeId)) {
        return WordCopyCompletionParade.class;
      } else {
        throw new IllegalArgumentException("This is impossible because of the if written task check");
      }
    } else if (Helper.isWordProblem(taskTypeId)) {
      // Within word problems, number-pattern types get their own activity, and every other word
      // problem uses `WordProblemParade`.
      if (Mappings.ByTaskTypeId.isNumberPattern(taskTypeId)) {
        return NumberPatternParade.class;
      } else {
        return WordProblemParade.class;
      }
    } else if (Helper.isPlayingCards(taskTypeId)) {
      return NBackMemoryParade.class;
    } else if (Mappings.ByTaskTypeId.isSpokenSentenceCompletionTask(taskTypeId)) {
          return SpokenSentenceCompletionParade.class;
    } else if (Helper.isProductionTask(taskTypeId)) {
      return ProductionParade.class;
    } else if (Helper.isFunctionalMathTask(taskTypeId)) {
      return FunctionalMathParade.class;
    } else if (Helper.isMultiQuestionParade(taskTypeId)) {
      return MultiQuestionParade.class;
    } else if (Helper.isHandwritingTask(taskTypeId)) {
      return HandwritingParade.class;
    } else if (Mappings.ByTaskTypeId.isSpokenRhyming(taskTypeId)) {
      return SpokenRhymingParade.class;
    } else if (Mappings.ByTaskTypeId.isSelfAssessment(taskTypeId)) {
      return AssessmentParade.class;
    } else {
      return MultiChoiceParade.class;
    }
  }

  public static Intent getIntentForNextHomeworkInstructions(Context context) {
    return getIntentForNextHomeworkInstructions(context, (Bundle) null /* extras */);
  }

  /**
   * Reads the current scheduled task as JSON and maps it to a `DegenerateTask`. It returns null
   * when no tasks are scheduled and wraps a mapping failure in a `RuntimeException`.
   */
  public static Intent getIntentForNextHomeworkInstructions(Context context, Bundle extras) {
    SessionManager sessionManager = SessionManager.getInstance();
    if (!sessionManager.hasScheduledTasks()) {
      return null;
    }
    JsonNode jsonNode = sessionManager.getCurrentScheduledTask();
    DegenerateTask task;
    try {
      task = JacksonConfig.MAPPER.treeToValue(jsonNode, DegenerateTask.class);
    } catch (JsonProcessingException e) {
      throw new RuntimeException("Cannot read first task in schedule", e);
    }
    return getIntentForNextHomeworkInstructions(context, task, extras);
  }

  public static Intent getIntentForNextHomeworkInstructions(Context context,
      String taskTypeSystemName, String resourceUrl) {
    // Builds a minimal task holding only the type name and the resource URL, which are the only
    // fields the lookup below reads.
    DegenerateTask task = new DegenerateTask();
    task.taskType = taskTypeSystemName;
    task.resourceUrl = resourceUrl;
    return getIntentForNextHomeworkInstructions(context, task);
  }

  public static Intent getIntentForNextHomeworkInstructions(Context context,
      DegenerateTask task) {
    return getIntentForNextHomeworkInstructions(context, task, (Bundle) null);
  }

  public static Intent getIntentForNextHomeworkInstructions(Context context,
      DegenerateTask task, Bundle extras) {

    TaskTypeCache taskTypeIdCache = TaskTypeCache.getInstance(context.getApplicationContext());
    Integer typeId = taskTypeIdCache.getTaskTypeIdFromSystemName(task.taskType);
    // When the type name is unknown, the log and the toast are posted to the main looper, so they
    // run on the main thread whatever thread called this, and the caller receives null.
    if(typeId == null){
      new Handler(Looper.getMainLooper())
          .post(() -> {
            logger().e("Failed to get task type ID of first task in schedule");
            android.widget.Toast.makeText(context, context.getString(R.string.failed_to_start_session), android.widget.Toast.LENGTH_SHORT).show();
          });
      return null;
    }
    String resourceUrl = task.resourceUrl;
    Intent intent = new Intent(context, HomeworkInstructionsActivity.class);
    if (extras != null) {
      intent.putExtras(extras);
    }
    // These extras are written after the caller's bundle, so they replace any "typeId" or
    // "resourceUrl" keys that the bundle carried.
    intent.putExtra("typeId", typeId);
    intent.putExtra("resourceUrl", resourceUrl);
    return intent;
  }

  public static Intent getHomeworkSessionIntent(Context context) {
    Intent intent = new Intent(context, HomeworkSessionSummaryActivity.class);
    SessionManager sessionManager = SessionManager.getInstance();
    // Without sub-session ids, the error is logged and the intent is still returned, but with no
    // session extras.
    if (!sessionManager.hasSubSessionIds()) {
      logger().e("Cannot show score due to missing subsession IDs for parent session %s",
          sessionManager.getParentSessionId());
    } else {
      intent.putExtra("sessionId", sessionManager.getHomeworkSubSessionIdsString());
      intent.putExtra("parentSessionId", sessionManager.getParentSessionId());
      intent.putExtra("sessionStartTime", sessionManager.getParentSessionStartTime());
    }
    return intent;
  }

  public static Intent getIntentForNextScheduledParade(Context context, Integer typeId) {
    // The `Integer` is unboxed when passed, so a null type id throws `NullPointerException` here.
    Class clazz = ParadeFactory.getParadeClassForTaskType(typeId);
    Intent intent = new Intent(context, clazz);
    intent.putExtra("isScheduledSubsession", true);
    intent.putExtra("typeId", typeId);
    return intent;
  }

  private static Timber.Tree logger() {
    // Returns a logger tagged with this class.
    return LoggingUtils.logger(ParadeFactory.class);
  }

}
