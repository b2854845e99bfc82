/*
 * Checks choosing a note's place through the map screen and its place search. The test opens the
 * add-note screen with location access granted, goes from the place row to the map and from there
 * to search, and tries a search with no match and then one with a match. Each chosen result is
 * handed back one screen at a time, search to map and map to note, and at each step the picked
 * place name must show.
 */
package com.calvonex.petsns.module.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.note.add.AddNoteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Picking a note's place on the map screen through the place search. */
@RunWith(RobolectricTestRunner.class)
public class PlacesTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    private static void search(Activity screen, String words) {
        // Each search waits 1000 ms so its results are in the list before the caller reads them.
        Screens.search(screen, R.id.et_search, words);
        Screens.run(1000);
    }

    @Test
    public void searchesAPlaceAndSetsItOnTheNote() throws Exception {
        Activity main = Screens.mainScreen("13920000901", "http://localhost/files/a.png");
        // Location access is granted before the note screen starts, so the map screen can use it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The note screen is started on its own with type "4", passed as is.
        Activity add = Screens.launch(new Intent(main, AddNoteActivity.class).putExtra("type", "4"));
        Screens.run(1000);
        Screens.tap(add, R.id.ll_city);
        Activity map = Screens.follow(add, 1500);
        assertEquals(MapLocationSelectActivity.class, map.getClass());
        Screens.tap(map, R.id.ll_search);
        Activity places = Screens.follow(map, 1000);
        assertEquals(LocationSearchActivity.class, places.getClass());

        // A place the map does not know finds nothing.
        search(places, "火星基地");
        RecyclerView results = places.findViewById(R.id.rv_search_result);
        // No match leaves the adapter with zero items rather than old results.
        assertEquals(0, results.getAdapter().getItemCount());

        search(places, "人民广场");
        assertTrue(Screens.texts(results).toString(), Screens.texts(results).contains("人民广场地铁站"));
        // The first result row is tapped to choose it.
        Screens.tap(results.getChildAt(0).findViewById(R.id.ll_layout));
        // Hands the search screen's result back to the map screen, which then lists the chosen
        // place.
        Screens.returnResult(map, places);
        Screens.run(1000);
        assertTrue(Screens.texts(map.findViewById(R.id.rv_list)).toString(),
                Screens.texts(map.findViewById(R.id.rv_list)).contains("人民广场地铁站"));
        Screens.tap(map, R.id.tv_submit);
        // The map's result goes back to the note screen, whose place row must show the chosen
        // name.
        Screens.returnResult(add, map);
        assertEquals("人民广场地铁站", ((TextView) add.findViewById(R.id.tv_city)).getText().toString());
    }
}
