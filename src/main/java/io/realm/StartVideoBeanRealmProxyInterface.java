/*
 * Declares the Realm get/set pair for a single string field, url.
 */
package io.realm;

public interface StartVideoBeanRealmProxyInterface {
    public String realmGet$url();
    public void realmSet$url(String value);
}
