/*
 * Plain record for one item used by tasks: identifiers, name and verb, synonyms, media paths (one
 * sound path plus a list), category and color.
 */
package com.zenvoria.android.share.taskdata;

import java.util.ArrayList;
import java.util.List;

public class ItemData
{
    public String itemId;
    public String actionId;
    public String name;
    public String verb;
    public List<String> synonyms;
    public String imagePath;
    public String imitationVideoPath;
    public String soundPath;
    public ArrayList<String> soundPaths;
    public String category;
    public String color;
}
