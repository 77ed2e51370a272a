package com.mojang.datafixers.util;

/** Stand-in for DataFixerUpper's Unit: the one value of a type that carries nothing. */
public enum Unit {
    INSTANCE
}
