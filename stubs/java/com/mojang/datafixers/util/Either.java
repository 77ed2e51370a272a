package com.mojang.datafixers.util;

import java.util.Optional;

/** Stand-in for DataFixerUpper's Either: only left values are made here. */
public record Either<L, R>(L value) {
    public static <L, R> Either<L, R> left(L value) { return new Either<>(value); }

    public Optional<L> left() { return Optional.ofNullable(value); }
}
