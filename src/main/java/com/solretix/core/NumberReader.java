/*
 * Parses one Number from a TokenReader, signalling read failures with IOException.
 */
package com.solretix.core;

import java.io.IOException;

public abstract interface NumberReader
{
  public abstract Number read(TokenReader reader)
    throws IOException;
}
