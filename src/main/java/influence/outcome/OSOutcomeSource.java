/*
 * Mutable holder for a direct and an indirect OutcomeBody, neither checked for null; toString
 * prints both, for example OSOutcomeSource{directBody=null, indirectBody=null}.
 */
package influence.outcome;

public final class OSOutcomeSource {
   public OutcomeBody directBody;
   public OutcomeBody indirectBody;

   public OSOutcomeSource(OutcomeBody directBody, OutcomeBody indirectBody) {
      this.directBody = directBody;
      this.indirectBody = indirectBody;
   }

   public String toString() {
      return "OSOutcomeSource{directBody=" + this.directBody + ", indirectBody=" + this.indirectBody + '}';
   }
}
