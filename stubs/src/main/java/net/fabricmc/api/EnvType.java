// Stand-in for Fabric's EnvType (not the real enum): the side a class belongs to.
package net.fabricmc.api;

public enum EnvType {
    CLIENT, SERVER
}
