// Stand-in for DataFixerUpper's Type (only passed as null by block entity type builders).
package com.mojang.datafixers.types;

public interface Type<A> {}
