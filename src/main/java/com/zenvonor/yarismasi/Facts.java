/*
 * Holds one sentence, fixed by the constructor and read back through getmFact.
 */
package com.zenvonor.yarismasi;

/** One "did you know" sentence shown by ScoreActivity. */
public class Facts {

    private String mFact;

    public Facts(String mFact) {
        this.mFact = mFact;
    }

    public String getmFact() {
        return mFact;
    }
}
