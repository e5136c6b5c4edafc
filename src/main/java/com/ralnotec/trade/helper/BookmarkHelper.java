/*
 * Keeps the bookmarked menu codes in the shared TradeSessionState.bookmarks list in step with
 * SharedPreferences. loadBookmarks rebuilds the list: it moves an old comma-separated entry
 * across, reads the JSON list, drops codes that MenuRegistry does not know, saves if a move
 * happened, and adds four default codes when nothing is left. saveBookmarks writes the whole list
 * as JSON. The other methods read or change the same list without saving it, so a caller must call
 * saveBookmarks to keep a change.
 */
package com.ralnotec.trade.helper;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ralnotec.trade.constant.Preference;
import com.ralnotec.trade.model.TradeSessionState;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class BookmarkHelper {

    private static final Gson gson = new Gson();
    /**
     * isFull compares the list size against this cap, but addBookmark does not check it, so a
     * caller must check isFull before adding.
     */
    public static final Integer MAX_BOOKMARKS = 4;

    public static void saveBookmarks(SharedPreferences preferences) {
        com.ralnotec.trade.helper.PreferenceHelper.putString(preferences, Preference.BOOKMARKS.getValue(), gson.toJson(TradeSessionState.bookmarks));
    }

    //region LOAD BOOKMARK
    public static void loadBookmarks(SharedPreferences preferences) {
        // The list is cleared first, so calling this again rebuilds the list instead of adding to
        // it.
        TradeSessionState.bookmarks.clear();
        // legacy comma separated format, migrated and then removed
        String bookmarkListString = PreferenceHelper.getString(preferences, "bookmarkListString", null);
        if (!TextUtils.isEmpty(bookmarkListString)) {
            // The split is on a comma followed by a space: "Security, AccountBalance" gives two
            // codes, but "Security,AccountBalance" stays one code and is then removed by the
            // filter unless MenuRegistry has it.
            String[] temp = bookmarkListString.split(", ");
            Collections.addAll(TradeSessionState.bookmarks, temp);

            Iterator<String> iterator = TradeSessionState.bookmarks.iterator();
            while (iterator.hasNext()) {
                String temp2 = iterator.next();
                if (temp2 == null || !MenuRegistry.hasMenuItem(temp2)) {
                    iterator.remove();
                }
            }

            // The old key is removed here, but the moved codes are only written under the new key
            // at the end, after they are merged with any JSON list.
            PreferenceHelper.remove(preferences, "bookmarkListString");
        }

        String bookmarkString = PreferenceHelper.getString(preferences, Preference.BOOKMARKS.getValue(), null);
        if (!TextUtils.isEmpty(bookmarkString)) {
            Type typeOfT = new TypeToken<List<String>>() {}.getType();
            // Codes from the JSON list are added after any codes moved from the old entry, and
            // nothing here removes duplicates.
            TradeSessionState.bookmarks.addAll(gson.fromJson(bookmarkString, typeOfT));

            Iterator<String> iterator = TradeSessionState.bookmarks.iterator();
            while (iterator.hasNext()) {
                String temp = iterator.next();
                if (temp == null || !MenuRegistry.hasMenuItem(temp)) {
                    iterator.remove();
                }
            }
        }

        // The list is saved only after a move, so the old codes are kept under the JSON key once
        // the old key is gone.
        if (!TextUtils.isEmpty(bookmarkListString)) {
            saveBookmarks(preferences);
        }

        // The defaults apply both on first run and when every stored code was filtered out, and
        // the four defaults fill the list up to MAX_BOOKMARKS.
        if (BookmarkHelper.getBookmarks().size() == 0) {
            BookmarkHelper.addBookmark("AccountBalance"); // Account Balance
            BookmarkHelper.addBookmark("EnquirePortfolio"); // Portfolio
            BookmarkHelper.addBookmark("Security"); // Security
            BookmarkHelper.addBookmark("EnquireOrderStatus"); // Order Status enquiry
        }
    }
    //endregion

    public static Boolean isFull() {
        return TradeSessionState.bookmarks.size() >= MAX_BOOKMARKS;
    }

    public static List<String> getBookmarks() {
        return TradeSessionState.bookmarks;
    }

    public static void addBookmark(String code) {
        TradeSessionState.bookmarks.add(code);
    }

    public static void removeBookmark(String code) {
        // List.remove(Object) removes only the first matching entry, so if a code was stored twice
        // one copy stays.
        TradeSessionState.bookmarks.remove(code);
    }

}
