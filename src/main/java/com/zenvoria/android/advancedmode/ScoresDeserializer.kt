package com.zenvoria.android.advancedmode

import com.zenvoria.android.main.features.tasktypes.Scores
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import java.io.IOException

class ScoresDeserializer : JsonDeserializer<PatientScores>() {
    @Throws(IOException::class, JsonProcessingException::class)
    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): PatientScores {
        val patientScores = PatientScores()
        val scoresClass = ctxt.constructType(Map::class.java)
        val deser = ctxt.findRootValueDeserializer(scoresClass)
        // The keys of the top-level object are ignored; each value is one score record.
        val root= deser.deserialize(jp, ctxt) as Map<String, Map<String, Any>>
        for (scoreMap in root.values){
            // Untyped JSON numbers arrive as Integer, as Long beyond int range, or as Double when
            // written with a fraction. Each cast accepts only its own type, except ids and times,
            // which accept any Number and are converted to Long. Accuracy and latency values need a fractional
            // form. If taxonomy is absent, its cast throws and the whole parse fails.
            val dhp = Scores(null,
                    taxonomy = scoreMap["taxonomy"] as String,
                    clinicianName = scoreMap["clinicianName"] as String?,
                    baselineAutoSet = scoreMap["baselineAutoSet"] as Boolean?,
                    accuracyBaseline = scoreMap["accuracyBaseline"] as Double?,
                    accuracyAverage = scoreMap["accuracyAverage"] as Double?,
                    accuracyPercentile = scoreMap["accuracyPercentile"] as Double?,
                    taskTypeId = scoreMap["taskTypeId"] as Int?,
                    latestBaselineTime = (scoreMap["latestBaselineTime"] as Number?)?.toLong(),
                    lastSessionId = (scoreMap["lastSessionId"] as Number?)?.toLong(),
                    accuracyMean = scoreMap["accuracyMean"] as Double?,
                    latencyMean = scoreMap["latencyMean"] as Double?
                    )
            patientScores.scoresList.add(dhp)
        }

        return patientScores
    }
}
