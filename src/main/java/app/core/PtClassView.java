package app.core;

public interface PtClassView {
}
