package org.galnetec.piston;

/**
 * A command that a sub-command slot can lead to. A caller of this library hands its commands in.
 */
public interface Command {
}
