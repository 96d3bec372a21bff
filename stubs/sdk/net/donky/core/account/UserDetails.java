// Stand-in for the Donky SDK's UserDetails: a Donky user's id, name, email and extra properties.
package net.donky.core.account;

import java.util.Map;

public class UserDetails {
    private String userId;
    private String userDisplayName;
    private String userEmailAddress;
    private Map<String, String> userAdditionalProperties;

    public UserDetails setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public UserDetails setUserDisplayName(String userDisplayName) {
        this.userDisplayName = userDisplayName;
        return this;
    }

    public UserDetails setUserEmailAddress(String userEmailAddress) {
        this.userEmailAddress = userEmailAddress;
        return this;
    }

    public UserDetails setUserAdditionalProperties(Map<String, String> userAdditionalProperties) {
        this.userAdditionalProperties = userAdditionalProperties;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserDisplayName() {
        return userDisplayName;
    }

    public String getUserEmailAddress() {
        return userEmailAddress;
    }

    public Map<String, String> getUserAdditionalProperties() {
        return userAdditionalProperties;
    }
}
