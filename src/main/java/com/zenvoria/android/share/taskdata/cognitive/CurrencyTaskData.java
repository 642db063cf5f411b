/*
 * Holds a currency question with a double answer, a level, a file path, unit and subunit symbols,
 * and a flag for showing the subunit.
 */
package com.zenvoria.android.share.taskdata.cognitive;

import com.zenvoria.android.share.taskdata.TaskData;

public class CurrencyTaskData extends TaskData
{
    public boolean showSubunit;
    public int level;
    public String filePath;
    public String question;
    public double answer;
    public String unitSymbol;
    public String subunitSymbol;
}
