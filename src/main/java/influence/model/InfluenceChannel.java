/*
 * Two constants, IAM and NOTIFICATION, with no fields or methods.
 */
package influence.model;

public enum InfluenceChannel {
    IAM, NOTIFICATION
}
