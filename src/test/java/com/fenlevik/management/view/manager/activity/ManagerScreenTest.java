/*
 * Shared base of the manager screen tests. It enters a screen through the home grid as a user
 * would, flattens an adapter's rows into comparable strings, and reads the test server's tables
 * with short accessors for ints, strings and two-place money.
 */
package com.fenlevik.management.view.manager.activity;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import com.fenlevik.management.AppTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the manager screens' tests: the way in from the home grid, the rows as drawn, the stand-in's state. */
abstract class ManagerScreenTest extends AppTest {

    /** Opens the manager home with a stored session, taps the grid entry and opens the screen it starts. */
    <T extends android.app.Activity> T fromGrid(String entry) throws Exception {
        // A fresh manager session is stored first, so callers need no setup of their own.
        managerSession();
        ManagerMainActivity main = open(ManagerMainActivity.class);
        tap(main, entry);
        return next(main);
    }

    /** The texts of the ids in each row as the adapter draws them, "-" for a hidden one. */
    static List<String> rows(View list, int... ids) {
        Adapter adapter = ((AdapterView<?>) list).getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built with no view to reuse, so no state carries over from an earlier
            // row.
            View row = adapter.getView(i, null, null);
            StringBuilder b = new StringBuilder();
            for (int id : ids) {
                TextView t = row.findViewById(id);
                // Invisible and gone views both read as "-", which keeps each row's parts in fixed
                // positions.
                b.append(b.length() > 0 ? " " : "").append(t.getVisibility() == View.VISIBLE ? t.getText() : "-");
            }
            out.add(b.toString());
        }
        return out;
    }

    /** The stand-in's live table. */
    List<JsonObject> data(String table) {
        // The list is new but holds the server's own objects, so sorting it leaves the server's
        // order alone, while edits to an object would reach the server.
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.data().getAsJsonArray(table)) out.add(e.getAsJsonObject());
        return out;
    }

    static int i(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    static String s(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    static String money(JsonObject o, String key) {
        // Two decimals in the default locale; for example, 1288.5 gives "1288.50".
        return String.format("%.2f", o.get(key).getAsDouble());
    }
}
