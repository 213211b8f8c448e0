// Stand-in for Brigadier's ParsedCommandNode (not the real class): a node on a parsed path with the input range
// [start, end) its token took.
package com.mojang.brigadier.context;

import com.mojang.brigadier.tree.CommandNode;

public record ParsedCommandNode<S>(CommandNode<S> node, int start, int end) {
}
