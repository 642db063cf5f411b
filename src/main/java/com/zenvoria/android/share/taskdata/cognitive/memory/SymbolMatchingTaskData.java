package com.zenvoria.android.share.taskdata.cognitive.memory;

import java.util.Map;

/**
 * Map keys are unique, so a symbol string can appear at most once.
 */
public class SymbolMatchingTaskData extends MemoryTaskData
{
    // We use a Map<String, Integer> instead of List<ItemData> because it might be that two symbols are represented by
    //  the same image.
    public Map<String, Integer> matchingSymbols;
}
