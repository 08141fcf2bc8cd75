// Stand-in for the text library's Component, which can't be had here: a marker type only, since
// nothing in this project calls a member of it.
package com.sk89q.worldedit.util.formatting.text;

/**
 * A piece of text shown to a user.
 */
public interface Component {
}
