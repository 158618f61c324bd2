package com.example.lailem_common;

public  final class R { 
}
