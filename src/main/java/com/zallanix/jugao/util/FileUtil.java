package com.zallanix.jugao.util;

import java.io.File;

public class FileUtil {

    /**
     * Creates the folder and its parents when missing.
     */
    public static void createDirectory(String path) {
        new File(path).mkdirs();
    }
}
