// Stand-in for the Donky SDK's DonkyListener: the answer to a Donky call.
package net.donky.core;

import java.util.Map;

public interface DonkyListener {
    void success();

    void error(DonkyException donkyException, Map<String, String> validationErrors);
}
