// Stand-in for the Donky SDK's DonkyResultListener: the answer to a Donky call that has a result.
package net.donky.core;

import java.util.Map;

public abstract class DonkyResultListener<T> {
    public abstract void success(T result);

    public abstract void error(DonkyException donkyException, Map<String, String> validationErrors);
}
