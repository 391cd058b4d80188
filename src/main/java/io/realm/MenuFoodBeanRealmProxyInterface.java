/*
 * Declares Realm get/set accessor pairs for two string fields: originalMaterialName and
 * originalMaterial.
 */
package io.realm;

public interface MenuFoodBeanRealmProxyInterface {
    public String realmGet$originalMaterialName();
    public void realmSet$originalMaterialName(String value);
    public String realmGet$originalMaterial();
    public void realmSet$originalMaterial(String value);
}
