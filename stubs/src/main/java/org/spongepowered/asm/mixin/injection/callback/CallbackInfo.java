// Stand-in for Mixin's CallbackInfo (not the real class): handed to an injection handler of a method returning nothing.
package org.spongepowered.asm.mixin.injection.callback;

/**
 * Lacks Mixin's cancel().
 */
public class CallbackInfo {
}
