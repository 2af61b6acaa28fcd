/*
 * Holds the videos a site returned for a search or detail request.
 */
package bean;

import java.util.ArrayList;
import java.util.List;

public class Result {
    public List<Vod> list = new ArrayList<>();
}
