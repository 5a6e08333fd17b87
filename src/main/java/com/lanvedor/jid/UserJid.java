/*
 * An immutable wrapper for a raw id string, which toString returns unchanged.
 */
package com.lanvedor.jid;

public final class UserJid {
  public final String raw;

  public UserJid(String raw) {
    this.raw = raw;
  }

  @Override
  public String toString() {
    return raw;
  }
}
