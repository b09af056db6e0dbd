/*
 * A lazily created singleton that parses the problem.json asset into a ProblemData once, through
 * Gson. Callers run initData before getProblemData, and otherwise receive an empty object.
 */
package com.mivivio.luxury.utils;

import com.google.gson.Gson;

import com.mivivio.luxury.entity.ProblemData;
import com.yy.base.BaseApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ProblemDataUtil {

    public ProblemData problemData;
    public static ProblemDataUtil INSTANCE;

    /**
     * Double-checked locking means only the first caller takes the lock to create the instance.
     */
    public static ProblemDataUtil getInstance() {
        if (INSTANCE == null) {
            synchronized (ProblemDataUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ProblemDataUtil();
                }
            }
        }
        return INSTANCE;
    }


    /**
     * Reads and parses only while nothing is cached. On an IOException the data stays null, so a
     * later call tries again.
     */
    public void initData() {
        if (problemData == null) {
            try {
                InputStream input = BaseApplication.getInstance().getAssets().open("problem.json");
                String json = convertStreamToString(input);
                problemData = new Gson().fromJson(json, ProblemData.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public ProblemData getProblemData() {
        if(problemData == null){
            // A fresh empty object each time, which is not cached, so later initData results still
            // take effect.
            return new ProblemData();
        }
        return problemData;
    }

    private String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder builder = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                // readLine removes line breaks, so the lines are joined directly. A read error is
                // printed and the text read so far is returned.
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return builder.toString();
    }
}
