// Stand-in for TalkingData's player account: it logs what it is given.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAAccount {
    public enum AccountType { ANONYMOUS }

    private final String id;

    private TDGAAccount(String id) {
        this.id = id;
    }

    public static TDGAAccount setAccount(String id) {
        Log.i(TalkingDataGA.TAG, "setAccount " + id);
        return new TDGAAccount(id);
    }

    public void setAccountType(AccountType type) {
        Log.i(TalkingDataGA.TAG, "setAccountType " + id + " " + type);
    }
}
