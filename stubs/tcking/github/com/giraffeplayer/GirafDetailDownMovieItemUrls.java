/*
 * Stand-in for the player library's GirafDetailDownMovieItemUrls (not served by any registry): one
 * episode in the player's episode list, read from the JSON of the app's episode (its number and
 * sources), and whether the film is a series.
 */
package tcking.github.com.giraffeplayer;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class GirafDetailDownMovieItemUrls {
    private String tv_number;
    private List<Map<String, String>> tv_list;
    private int isTv;

    public static GirafDetailDownMovieItemUrls clone(String json) {
        return new Gson().fromJson(json, GirafDetailDownMovieItemUrls.class);
    }

    public void setIsTv(int isTv) {
        this.isTv = isTv;
    }

}
