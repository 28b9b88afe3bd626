/*
 * Immutable pairing of an influence id with its channel; the NonNull annotations state the
 * contract, but the constructor does not check for null.
 */
package influence.outcome;

import androidx.annotation.NonNull;

import influence.model.InfluenceChannel;

public class InfluenceParams {
   @NonNull
   public final String influenceId;
   @NonNull
   public final InfluenceChannel channel;

   public InfluenceParams(@NonNull String influenceId, @NonNull InfluenceChannel channel) {
      this.influenceId = influenceId;
      this.channel = channel;
   }
}
