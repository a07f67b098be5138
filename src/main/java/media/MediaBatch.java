/*
 * Holds a raw-typed list of segments with a flag marking whether the batch is complete.
 */
package media;

import java.util.ArrayList;

public class MediaBatch {
  public boolean complete;

  public ArrayList segments;

  public MediaBatch() {

  }

  public MediaBatch(boolean complete, ArrayList segments) {
    this.complete = complete;
    this.segments = segments;
  }
}
