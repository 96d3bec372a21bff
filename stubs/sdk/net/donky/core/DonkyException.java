// Stand-in for the Donky SDK's DonkyException.
package net.donky.core;

public class DonkyException extends Exception {
}
