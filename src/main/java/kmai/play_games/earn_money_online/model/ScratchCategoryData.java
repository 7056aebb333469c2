/*
 * Gson model of the scratch card category listing, holding a status, the categories parsed from
 * the data key and the balance as a string.
 */
package kmai.play_games.earn_money_online.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ScratchCategoryData {
    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private ArrayList<ScratchCategory> data;
    @SerializedName("balance")
    private String balance;

    public int getStatus() {
        return status;
    }

    /**
     * Named getCategories, although the JSON key it reads is data.
     */
    public ArrayList<ScratchCategory> getCategories() {
        return data;
    }

    public String getBalance() {
        return balance;
    }
}
