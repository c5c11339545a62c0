package app.core;

public interface DetailsHost {
}
