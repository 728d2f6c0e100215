package com.selravik.wedding.frame.collage.frame.ui.model;

import java.util.LinkedHashMap;

/**
 * A list from the content server: each folder's name and how many images it holds, in the
 * server's order, e.g. {"Love": 3}.
 */
public class Data extends LinkedHashMap<String, Integer> {
}
